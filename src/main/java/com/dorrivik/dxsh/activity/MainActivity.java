/*
 * Home screen: fills the grid with three icons through OneIconRecyAdapter and adds VipFragment to
 * the main container. Its handler hooks are empty, so messages sent to this activity's handler do
 * nothing.
 */
package com.dorrivik.dxsh.activity;

import android.os.Bundle;
import android.os.Message;
import android.widget.GridView;

import com.dorrivik.dxsh.R;
import com.dorrivik.dxsh.adapter.OneIconRecyAdapter;
import com.dorrivik.dxsh.bean.HomeIconBean;
import com.dorrivik.dxsh.defined.BaseActivity;
import com.dorrivik.dxsh.fragment.VipFragment;

public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        OneIconRecyAdapter adapter = new OneIconRecyAdapter(this);
        // The drawable id goes in as a decimal string, the form HomeIconBean keeps.
        adapter.getData().add(new HomeIconBean("京东", String.valueOf(R.drawable.icon_jd)));
        adapter.getData().add(new HomeIconBean("拼多多", String.valueOf(R.drawable.icon_pdd)));
        adapter.getData().add(new HomeIconBean("唯品会", String.valueOf(R.drawable.icon_vph)));
        ((GridView) findViewById(R.id.home_grid)).setAdapter(adapter);
        // commit schedules the transaction on the main looper rather than running it at once.
        getFragmentManager().beginTransaction().add(R.id.main_container, VipFragment.getInstance()).commit();
    }

    @Override
    public void mainMessage(Message msg) {

    }

    @Override
    public void childMessage(Message msg) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }
}
