/*
 * Stand-in for the app's server, which is not here: a JDK-only HTTP server that answers the app's
 * five calls from the users and the requirement in data.txt, and serves the pictures in img/.
 * Start: java stubs/server/Server.java [port, default 8080] [data file, default stubs/server/data.txt]
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class Server {

    /** userid to {userid, username, password, usertype, referrer's userid, picture}. */
    private final Map<String, String[]> mUsers = new HashMap<>();
    /** To become 店主: {direct members, secondary members, income in yuan}. */
    private String[] mFranchiser;
    private final Path mImages;
    private final HttpServer mServer;

    public Server(int port, Path data) throws IOException {
        for (String line : Files.readAllLines(data)) {
            String[] fields = line.split(" ");
            if (fields[0].equals("user")) {
                mUsers.put(fields[1], Arrays.copyOfRange(fields, 1, 7));
            } else if (fields[0].equals("franchiser")) {
                mFranchiser = Arrays.copyOfRange(fields, 1, 4);
            }
        }
        mImages = data.toAbsolutePath().resolveSibling("img");
        mServer = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
    }

    public void stop() {
        mServer.stop(0);
    }

    public static void main(String[] args) throws IOException {
        new Server(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                Paths.get(args.length > 1 ? args[1] : "stubs/server/data.txt"));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        byte[] body = new byte[0];
        if (name.startsWith("img/")) {
            Path picture = mImages.resolve(name.substring(4));
            if (Files.isRegularFile(picture)) {
                body = Files.readAllBytes(picture);
            }
        } else {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), "UTF-8").split("&")) {
                String[] keyValue = pair.split("=", 2);
                if (keyValue.length == 2) {
                    form.put(URLDecoder.decode(keyValue[0], "UTF-8"), URLDecoder.decode(keyValue[1], "UTF-8"));
                }
            }
            form.putIfAbsent("userid", exchange.getRequestHeaders().getFirst("userid"));
            synchronized (this) {
                body = answer(name, form, "http://" + exchange.getRequestHeaders().getFirst("Host") + "/img/").getBytes("UTF-8");
            }
        }
        exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, 0);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private String answer(String name, Map<String, String> form, String pictures) {
        if (name.equals("Login")) {
            for (String[] user : mUsers.values()) {
                if (user[1].equals(form.get("username")) && user[2].equals(form.get("password"))) {
                    return reply("登录成功", userInfo(user, pictures));
                }
            }
            return "{\"code\":0,\"msg\":\"账号或密码错误\"}";
        }
        String userid = form.get("userid");
        String[] user = mUsers.get(userid);
        if (user == null) {
            return "{\"code\":0,\"msg\":\"用户不存在\"}";
        }
        switch (name) {
            case "GetUserInfo":
                return reply("成功", userInfo(user, pictures));
            case "GetFranchiser":
                return reply("成功", String.format("{\"aagentcnt\":\"%s\",\"bagentcnt\":\"%s\",\"currentamount\":\"%s\"}",
                        (Object[]) mFranchiser));
            case "GetAgentQuantity":
                int direct = 0;
                int secondary = 0;
                for (String[] member : mUsers.values()) {
                    String[] referrer = mUsers.get(member[4]);
                    direct += member[4].equals(userid) ? 1 : 0;
                    secondary += referrer != null && referrer[4].equals(userid) ? 1 : 0;
                }
                return reply("成功", String.format("{\"aagentcnt\":\"%d\",\"bagentcnt\":\"%d\"}", direct, secondary));
            case "UserInfo":
                user[3] = form.get("usertype");
                return reply("升级成功", userInfo(user, pictures));
            default:
                return "{\"code\":0,\"msg\":\"未知请求\"}";
        }
    }

    private static String userInfo(String[] user, String pictures) {
        return String.format("{\"userid\":\"%s\",\"username\":\"%s\",\"userpicurl\":\"%s%s\",\"usertype\":\"%s\"}",
                user[0], user[1], pictures, user[5], user[3]);
    }

    private static String reply(String msg, String data) {
        return "{\"code\":1,\"msg\":\"" + msg + "\",\"data\":" + data + "}";
    }
}
