/*
 * Robolectric tests that drive the screens against a local HTTP server, started on port 8080 for
 * each test from a data file. They cover sign-in, the member card shown in MainActivity, the VIP
 * and agreement screens, the home grid and the progress bar. Requests and picture downloads run on
 * real threads whose results land only when the main looper runs, so the helpers wait by sleeping
 * and idling in turns. Expected names, ids, counts and texts depend on that data file.
 */
package com.dorrivik.dxsh;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrivik.dxsh.activity.*;
import com.dorrivik.dxsh.data.DateStorage;
import com.dorrivik.dxsh.paint.GoodProgressView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.util.concurrent.Callable;

import server.Server;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * A fresh server per test rereads the data, so an upgrade in one test does not carry into
     * another.
     */
    private Server mServer;
    private Activity mActivity;

    @Before
    public void startServer() throws Exception {
        // Port 8080 matches HttpCommon.Path; the data path is relative to the working directory.
        mServer = new Server(8080, Paths.get("stubs/server/data.txt"));
    }

    @After
    public void stopServer() {
        // Runs what clicks left posted, such as ButterKnife enabling clicks again.
        shadowOf(Looper.getMainLooper()).idle();
        // Stopping releases the port for the next test's server.
        mServer.stop();
    }

    /** Runs the main looper until the condition holds, or five seconds have passed. */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // The condition is checked before each step, so one already true costs no wait; waitFor
        // never fails, so callers assert after it.
        for (int i = 0; i < 250 && !condition.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void start(Class<? extends Activity> screen) {
        // setup() runs create, start, resume and visible, so views exist and onCreate's requests
        // have begun.
        mActivity = Robolectric.buildActivity(screen).setup().get();
    }

    private View view(int id) {
        return mActivity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private String clickAndGetStarted(int id) {
        view(id).performClick();
        // Reads the intent the click passed to startActivity; Robolectric records it without
        // launching anything, and gives null if none was started.
        return shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName();
    }

    private void signIn(String account, String password) throws Exception {
        start(LoginActivity.class);
        ((TextView) view(R.id.login_account)).setText(account);
        ((TextView) view(R.id.login_password)).setText(password);
        // Cleared first so a toast from an earlier sign-in cannot end the wait below.
        ShadowToast.reset();
        view(R.id.login_btn).performClick();
        // Success finishes the screen and failure toasts; either one ends the wait.
        waitFor(() -> mActivity.isFinishing() || ShadowToast.getLatestToast() != null);
    }

    private void startSignedIn(String account, String direct) throws Exception {
        signIn(account, "123456");
        start(MainActivity.class);
        // These texts fill in from server replies, so the card is ready only when all three match.
        waitFor(() -> text(R.id.vip_card_username).equals(account) && !text(R.id.vip_card_zhu).isEmpty()
                && text(R.id.vip_card_progress1_tv).equals("当前有效直属会员：" + direct + "人"));
    }

    private void waitForPicture(int id) throws Exception {
        ImageView picture = (ImageView) view(id);
        // Downloads set the drawable through post, so it appears only after the looper runs.
        waitFor(() -> picture.getDrawable() != null);
        assertNotNull(picture.getDrawable());
    }

    @Test
    public void agreementShowsBarAndBackCloses() {
        start(AgreementActivity.class);
        assertEquals(View.VISIBLE, view(R.id.bar).getVisibility());
        view(R.id.back).performClick();
        assertTrue(mActivity.isFinishing());
    }

    @Test
    public void vipScreenShowsNameAndPicture() throws Exception {
        // The screen reads its name and picture url from these extras; the url names a file in the
        // server's img folder.
        Intent intent = new Intent().putExtra("name", "xiaoli").putExtra("userImg", "http://localhost:8080/img/u2.png");
        mActivity = Robolectric.buildActivity(VipActivity.class, intent).setup().get();
        assertEquals("xiaoli", text(R.id.vip_quanyi_username));
        waitForPicture(R.id.vip_quanyi_img);
        view(R.id.vip_back).performClick();
        assertTrue(mActivity.isFinishing());
    }

    @Test
    public void vipScreenWithoutExtrasShowsNothing() {
        start(VipActivity.class);
        assertEquals("", text(R.id.vip_quanyi_username));
        assertNull(((ImageView) view(R.id.vip_quanyi_img)).getDrawable());
    }

    @Test
    public void homeGridShowsIconsAndToastsOnTap() {
        start(MainActivity.class);
        // Lets the GridView lay out, so it has child views to count.
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = (GridView) view(R.id.home_grid);
        String[] names = {"京东", "拼多多", "唯品会"};
        assertEquals(3, grid.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(names[i], ((TextView) grid.getChildAt(i).findViewById(R.id.one_recy_item_tv)).getText());
            assertNotNull(((ImageView) grid.getChildAt(i).findViewById(R.id.one_recy_item_iv)).getDrawable());
        }
        grid.getChildAt(0).performClick();
        // Taps on the first and third icons give different toasts, and both texts are pinned.
        assertEquals("马上开放", ShadowToast.getTextOfLatestToast());
        grid.getChildAt(2).performClick();
        assertEquals("暂未开放，敬请期待！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signedOutCardSendsButtonsToLogin() throws Exception {
        start(MainActivity.class);
        // Waits for the card picture to load before reading the signed-out text.
        waitForPicture(R.id.vip_card_img);
        assertEquals("请先登录账号", text(R.id.vip_card_username));
        assertEquals(LoginActivity.class.getName(), clickAndGetStarted(R.id.vip_card_up));
        assertEquals(LoginActivity.class.getName(), clickAndGetStarted(R.id.vip_card_btn_up));
    }

    @Test
    public void signInStoresSessionAndCloses() throws Exception {
        signIn("xiaoli", "123456");
        assertTrue(mActivity.isFinishing() && DateStorage.getLoginStatus());
        // The id comes from the server's data for this account.
        assertEquals("2", DateStorage.getInformation().getUserid());
    }

    @Test
    public void refusedOrUnreachableSignInToastsMessageAndStoresNothing() throws Exception {
        // A wrong password gets code 0, and the server's refusal text becomes the toast.
        signIn("xiaoli", "654321");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(mActivity.isFinishing());
        // With the server stopped, the connection fails and NetworkRequest's fixed failure text
        // shows; nothing is stored.
        mServer.stop();
        signIn("xiaoli", "123456");
        assertEquals("网络请求失败", ShadowToast.getTextOfLatestToast());
        assertFalse(DateStorage.getLoginStatus());
        // An empty store gives a new UserInfo, whose usertype is "" by default.
        assertEquals("", DateStorage.getInformation().getUsertype());
    }

    @Test
    public void signedInCardShowsUserCountsAndRequirement() throws Exception {
        startSignedIn("xiaoli", "3");
        assertEquals("会员", text(R.id.vip_card_usertype));
        assertEquals("当前有效次级会员：4人", text(R.id.vip_card_progress2_tv));
        assertEquals("2人", text(R.id.vip_card_progress1_a));
        assertEquals("注：要求累计收益至少达到5000元", text(R.id.vip_card_zhu));
    }

    @Test
    public void leavingBeforeTheRepliesDoesNotCrash() throws Exception {
        signIn("xiaoli", "123456");
        // Destroys the screen while its requests may still be running; the test passes if the late
        // replies throw nothing when handled.
        Robolectric.buildActivity(MainActivity.class).create().start().destroy();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void upgradeSucceedsAboveRequirementAndIsRefusedShortOfIt() throws Exception {
        startSignedIn("xiaozhang", "2");
        // Refused at once: the toast is asserted with no wait, so no reply is involved.
        view(R.id.vip_card_up).performClick();
        assertEquals("对不起！您不满足当前升级要求", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, view(R.id.vip_lin).getVisibility());
        // An account that meets the requirement gets the server's success reply, so this case
        // waits.
        startSignedIn("xiaoli", "3");
        view(R.id.vip_card_up).performClick();
        waitFor(() -> "升级成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("升级成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, view(R.id.vip_lin).getVisibility());
    }

    @Test
    public void posterButtonOpensPosterWhenSignedIn() throws Exception {
        startSignedIn("xiaoli", "3");
        assertEquals(PosterActivity.class.getName(), clickAndGetStarted(R.id.vip_card_btn_up));
    }

    @Test
    public void shopOwnerAndPartnerHideUpgradeSections() throws Exception {
        // Each pair is an account and the label its user type should show.
        String[][] accountsAndLabels = {{"xiaozheng", "店主"}, {"laowang", "合伙人"}};
        for (String[] type : accountsAndLabels) {
            signIn(type[0], "123456");
            start(MainActivity.class);
            assertEquals(type[1], text(R.id.vip_card_usertype));
            assertEquals(View.GONE, view(R.id.vip_lin).getVisibility());
            assertNotNull(view(R.id.vip_card_sv).getBackground());
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void progressIsEmptyAtMaxZeroAndFullAtMax() {
        start(Activity.class);
        GoodProgressView bar = new GoodProgressView(mActivity, null);
        // Gives the view its 100x10 size, which onDraw reads through getWidth and getHeight.
        bar.layout(0, 0, 100, 10);
        Bitmap bitmap = Bitmap.createBitmap(100, 10, Bitmap.Config.ARGB_8888);
        bar.setProgressValue(5, 0);
        bar.draw(new Canvas(bitmap));
        // max 0 draws only the grey track, even with value 5.
        assertEquals(0xFFDDDDDD, bitmap.getPixel(0, 5));
        bar.setProgressValue(6, 4);
        bar.draw(new Canvas(bitmap));
        // value 6 over max 4 is capped, so the fill reaches the last column, x 99.
        assertEquals(0xFFFF6F00, bitmap.getPixel(99, 5));
    }
}
