/*
 * Stand-in for the app's server, for local runs and tests: a small HTTP server on 127.0.0.1.
 *   POST /api/<name>.php   form field "data" = request JSON; reply {"Code","Message","Data"} (Code 1 = ok,
 *                          Code 0 = refused, Message in plain English), HTTP 200 (404 for an unknown name).
 *   GET  /clips/<file>     the tiny MP4 clips from the clips folder.
 *   GET  /icons/<type>.png the payout services' placeholder icons from the icons folder.
 *   The support chat's service (the chat SDK's calls; each with widget_id and client, the install's id):
 *   POST /chat/send        JSON {widget_id, client, contact {name, email, phone, description}, message {context,
 *                          timestamp, type, data, status}}; reply {"ok","error_list","result"}, result = the conversation
 *                          {messages [{type, text, msg_id, chat_id, from, created_ts, from_id}], operator_online}.
 *   GET  /chat/history?widget_id=…&client=…   the conversation, the same way.
 *   POST /chat/token       JSON {widget_id, client, token}: the client's push token.
 *   A refused chat call replies "ok": false with the reason in error_list, HTTP 200 (404 for an unknown call).
 * System properties: backend.port (default 8099, 0 = any free port), backend.clips (clips folder,
 * default stubs/backend/clips), backend.icons (icons folder, default stubs/backend/icons), backend.freeSlots (true = get_slots lists the free-slot offers).
 * Tests: BackendServer s = BackendServer.start(0); ... s.port() ... s.store() ... s.stop(); the chat SDK stand-in
 * finds the chat service at the system property fensanix.chat.url ("http://127.0.0.1:" + s.port() + "/").
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final File clipsDir, iconsDir;
    private final Store store;
    private final Map<String, Function<Req, Store.Reply>> routes = new HashMap<>();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        clipsDir = new File(System.getProperty("backend.clips", "stubs/backend/clips"));
        iconsDir = new File(System.getProperty("backend.icons", "stubs/backend/icons"));
        File[] files = clipsDir.listFiles((d, n) -> n.endsWith(".mp4"));
        if (files == null || files.length == 0) System.err.println("backend: no .mp4 clips in " + clipsDir.getAbsolutePath());
        List<Map.Entry<String, Long>> clipFiles = new ArrayList<>();
        if (files != null) {
            Arrays.sort(files);
            for (File f : files) clipFiles.add(Map.entry(f.getName(), f.length()));
        }
        store = new Store("http://127.0.0.1:" + http.getAddress().getPort() + "/", clipFiles, Boolean.getBoolean("backend.freeSlots"));
        addRoutes();
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/api/", this::handleApi);
        http.createContext("/clips/", ex -> sendFile(ex, clipsDir, "/clips/", "video/mp4"));
        http.createContext("/icons/", ex -> sendFile(ex, iconsDir, "/icons/", "image/png"));
        http.createContext("/chat/", this::handleChat);
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port). */
    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    /** The server's state, for tests (clock, free-slot mode, stored F_Token). */
    public Store store() { return store; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start(Integer.getInteger("backend.port", 8099));
        System.out.println("backend: listening on http://127.0.0.1:" + s.port() + "/ (clips from "
                + s.clipsDir.getAbsolutePath() + ")");
        Thread.currentThread().join();
    }

    /** The request JSON, read leniently (numbers and strings interchangeably, like Gson on the app). */
    record Req(JsonObject json) {
        String str(String key) {
            JsonElement e = json.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }
        long num(String key) { return Store.asLong(str(key)); }
        Integer optInt(String key) { return str(key) == null ? null : (int) num(key); }
    }

    private void addRoutes() {
        Store s = store;
        routes.put("get_settings.php", r -> s.register(r.str("user_id"), r.str("android_id")));
        routes.put("get_user_info.php", r -> s.userInfo(r.str("user_id")));
        routes.put("update_user.php", r -> s.updateUser(r.str("user_id"), r.str("name"), r.str("f_token"),
                r.str("last_find_token_time"), r.optInt("find_token_count")));
        routes.put("user_authorize.php", r -> s.authorize(r.str("user_id"), r.str("name"), r.str("gmail")));
        routes.put("get_clips.php", r -> s.clips(r.str("user_id"), r.str("last_clip_id")));
        routes.put("set_watch_clips.php", r -> s.setWatched(r.str("user_id"), r.str("clip_id"), (int) r.num("is_watched")));
        routes.put("add_ads_coins.php", r -> s.addAdsCoins(r.str("user_id")));
        routes.put("add_token.php", r -> s.addToken(r.str("user_id")));
        routes.put("get_slots.php", r -> s.slots(r.str("user_id")));
        routes.put("make_bid.php", r -> s.bid(r.str("user_id"), r.str("slot_id"), (int) r.num("coins_bid")));
        routes.put("buy_free_slot.php", r -> s.buyFreeSlot(r.str("user_id"), r.str("slot_id")));
        routes.put("get_slot_info.php", r -> s.slotInfo(r.str("user_id"), r.str("slot_id")));
        routes.put("get_slot_comments.php", r -> s.comments(r.str("user_id"), nonNull(r.str("slot_id")), r.str("last_id")));
        routes.put("set_comment.php", r -> s.addComment(r.str("user_id"), nonNull(r.str("slot_id")), r.str("comment")));
        routes.put("get_chat_comments.php", r -> s.comments(r.str("user_id"), null, r.str("last_id")));
        routes.put("set_chat_comment.php", r -> s.addComment(r.str("user_id"), null, r.str("comment")));
        routes.put("get_user_online.php", r -> s.online(r.str("user_id"), r.num("last_id")));
        routes.put("get_auctions_history.php", r -> s.auctionHistory(r.str("user_id"), r.str("last_auction_id")));
        routes.put("get_last_users_payouts.php", r -> s.lastPayouts(r.str("user_id")));
        routes.put("get_towers.php", r -> s.towers(r.str("user_id"), r.num("last_id")));
        routes.put("buy_money_tower.php", r -> s.buyTower(r.str("user_id")));
        routes.put("get_tower_money.php", r -> s.towerMoney(r.str("user_id"), r.num("tower_id")));
        routes.put("payment/get_withdrawal_list.php", r -> s.withdrawList());
        routes.put("withdrawal_request.php", r -> s.payout(r.str("user_id"), r.str("sum"), r.str("to_account"),
                Store.service("payeer"), null));
        routes.put("payment/withdrawal_request_dc.php", r -> s.payout(r.str("user_id"), r.str("sum"), r.str("to_account"),
                Store.serviceById(r.str("service_id")), null));
        routes.put("withdrawal_request_sber.php", r -> s.payout(r.str("user_id"), r.str("sum"), r.str("to_account"),
                Store.service("sber"), r.str("service_label")));
        routes.put("withdrawal_request_qiwi.php", r -> s.payout(r.str("user_id"), r.str("sum"), r.str("to_account"),
                Store.service("qiwi"), null));
        routes.put("get_payout_history.php", r -> s.payoutHistory(r.str("user_id")));
        routes.put("get_applications_sber.php", r -> s.applications(r.str("user_id")));
        routes.put("update_application_sber.php", r -> s.updateApplication(r.str("user_id"), r.str("application_id"),
                (int) r.num("result"), r.str("comment")));
    }

    private static String nonNull(String slotId) {
        if (slotId == null) throw new Store.Refused("No auction slot given.");
        return slotId;
    }

    private void handleApi(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/api/".length());
        Function<Req, Store.Reply> route = routes.get(name);
        Store.Reply reply;
        int status = 200;
        if (route == null) {
            status = 404;
            reply = new Store.Reply(0, "Unknown method: " + name, null);
        } else if (!"POST".equals(ex.getRequestMethod())) {
            status = 405;
            reply = new Store.Reply(0, "Use POST.", null);
        } else {
            reply = call(route, readData(ex.getRequestBody()));
        }
        byte[] body = envelope(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    private Store.Reply call(Function<Req, Store.Reply> route, String data) {
        try {
            JsonElement json = data == null || data.isBlank() ? new JsonObject() : JsonParser.parseString(data);
            if (!json.isJsonObject()) return new Store.Reply(0, "The data field must be a JSON object.", null);
            synchronized (store) {
                store.settleAuctions();
                return route.apply(new Req(json.getAsJsonObject()));
            }
        } catch (Store.Refused r) {
            return new Store.Reply(0, r.getMessage(), null);
        } catch (JsonParseException e) {
            return new Store.Reply(0, "The data field is not valid JSON.", null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return new Store.Reply(0, "Bad request: " + e.getMessage(), null);
        }
    }

    private static String envelope(Store.Reply r) {
        JsonObject o = new JsonObject();
        o.addProperty("Code", r.code());
        o.addProperty("Message", r.message());
        o.add("Data", GSON.toJsonTree(r.data()));
        return GSON.toJson(o);
    }

    /** The "data" field of an application/x-www-form-urlencoded body. */
    private static String readData(InputStream in) throws IOException {
        String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            if (key.equals("data")) return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
        }
        return null;
    }

    private void handleChat(HttpExchange ex) throws IOException {
        String call = ex.getRequestMethod() + " " + ex.getRequestURI().getPath().substring("/chat/".length());
        JsonObject o = new JsonObject();
        int status = 200;
        try {
            JsonObject json = "POST".equals(ex.getRequestMethod())
                    ? JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject()
                    : query(ex.getRequestURI().getRawQuery());
            Req r = new Req(json);
            Object result;
            synchronized (store) {
                result = switch (call) {
                    case "POST send" -> {
                        Req contact = new Req(json.has("contact") ? json.getAsJsonObject("contact") : new JsonObject());
                        Req message = new Req(json.has("message") ? json.getAsJsonObject("message") : new JsonObject());
                        yield store.chatSend(r.str("widget_id"), r.str("client"), contact.str("name"), contact.str("email"),
                                contact.str("phone"), contact.str("description"), message.str("type"), message.str("data"),
                                message.str("timestamp") == null ? null : message.num("timestamp"));
                    }
                    case "GET history" -> store.chatHistory(r.str("widget_id"), r.str("client"));
                    case "POST token" -> store.chatToken(r.str("widget_id"), r.str("client"), r.str("token"));
                    default -> {
                        status = 404;
                        throw new Store.Refused("Unknown chat call: " + call);
                    }
                };
            }
            o.addProperty("ok", true);
            o.add("error_list", null);
            o.add("result", GSON.toJsonTree(result));
        } catch (Store.Refused e) {
            chatError(o, e.getMessage());
        } catch (JsonParseException | IllegalStateException | ClassCastException e) {
            chatError(o, "The body is not a JSON object of the right shape.");
        }
        byte[] body = GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    private static void chatError(JsonObject o, String message) {
        o.addProperty("ok", false);
        JsonArray errors = new JsonArray();
        errors.add(message);
        o.add("error_list", errors);
    }

    /** The parameters of a URL query, as a JSON object of strings. */
    private static JsonObject query(String rawQuery) {
        JsonObject o = new JsonObject();
        if (rawQuery != null) for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) o.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return o;
    }

    private static void sendFile(HttpExchange ex, File dir, String prefix, String type) throws IOException {
        String name = ex.getRequestURI().getPath().substring(prefix.length());
        File f = new File(dir, name);
        if (!name.matches("[A-Za-z0-9._-]+") || name.startsWith(".") || !f.isFile()) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(200, head ? -1 : f.length());
        try (OutputStream out = ex.getResponseBody()) {
            if (!head) Files.copy(f.toPath(), out);
        }
    }
}
