/*
 * Stand-in for the app's server, for local runs and tests: all server state (users, clips,
 * auctions, comments, towers, payouts) kept in memory, and the rules of every API call.
 * Model fields are named exactly like the JSON keys the app reads; transient fields stay internal.
 * Callers (BackendServer) hold the Store's monitor while calling it.
 */
package backend;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Store {
    // ---- fixed rules -------------------------------------------------------------------------
    public static final int APP_VERSION_CODE = 32;
    public static final int UPDATE_TIME_AUCTION = 10;      // seconds between the app's auction polls
    public static final int TOWER_COINS = 100, TOWER_TOKENS = 5;
    public static final Duration TOWER_LIFETIME = Duration.ofDays(30);
    public static final Duration AUCTION_DURATION = Duration.ofMinutes(5);
    /** How long an ended slot stays listed (status 2, with its winner) before a fresh slot takes its place. */
    public static final Duration ENDED_SHOWN = Duration.ofMinutes(1);
    public static final int ADS_COINS = 10, CLIP_COINS = 1;
    public static final int CLIP_BATCH = 5, COMMENT_PAGE = 20, ONLINE_PAGE = 50, HISTORY_PAGE = 20, TOWER_PAGE = 25;
    public static final int ONLINE_MINUTES = 15;
    public static final Set<String> ADMIN_IDS = Set.of("1", "20", "55976", "28");
    static final String ADMIN_CHAT_ID = "1";
    /** Auction templates: {sum_slot in ₽, start_coin}. Each live slot is replaced by a fresh one ENDED_SHOWN after it ends. */
    static final int[][] SLOT_TEMPLATES = {{10, 20}, {25, 50}, {50, 100}};
    /** Free-slot exchange offers: {id, sum in ₽, coins_required}; their ids are not auction slot ids. */
    static final Object[][] FREE_SLOTS = {{"f1", 5, 100}, {"f2", 10, 180}, {"f3", 25, 400}};
    /** What a payout history row says when the admin gave no reason, by status. */
    static final String[] PAYOUT_STATES = {"Pending", "Paid", "Refused"};

    static final ZoneOffset ZONE = ZoneOffset.ofHours(5);   // the app reads every date as GMT+5
    static final DateTimeFormatter FMT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A refused call: sent as Code 0 with this message. */
    public static final class Refused extends RuntimeException {
        private static final long serialVersionUID = 1L;
        Refused(String message) { super(message); }
    }

    /** What a call returns: envelope Code, Message and Data. */
    public record Reply(int code, String message, Object data) {}

    static Reply ok(Object data) { return new Reply(1, null, data); }
    static Reply ok() { return ok(Map.of()); }

    // ---- models (field names = JSON keys) -----------------------------------------------------
    static final class User {
        String ID, Name, Gmail, Country_Code, Country, Registration_Date, Last_Login_Date, Android_ID, F_Token;
        int Coin;
        double Balance;
        int Auction_Access, Locked;
        String Last_Clip_ID;
        int Towers, Tokens;
        String Last_Find_Token_Time;
        Integer Find_Token_Count;
        transient Instant lastSeen;
        transient final Set<Long> viewedClips = new HashSet<>(), rewardedClips = new HashSet<>();
        transient final List<String> watchReports = new ArrayList<>();
    }

    static final class Slot {
        String id, start_time, expiration_time, last_bid_user_id, last_bid_user_name;
        Integer last_bid_price;
        int sum_slot, start_coin, status;          // status: 0 waiting, 1 in progress, 2 ended
        transient Instant expiresAt;
        transient final List<Bid> bids = new ArrayList<>();
    }

    record Bid(String userId, String name, int price, Instant time) {}

    static final class Comment {
        long id;
        String slot_id, user_id, user_name, comment, date;
    }

    static final class Tower {
        long id, user_id;
        String date_purchase, date_last_havest, date_deactivation, date_last_notify;
        transient String owner;
    }

    record AuctionResult(long id, String userId, int sumSlot, int bidCoins, Instant end, int status) {}

    record Service(int id, String type, String hint, String description, String clickMsg, double minSum, int enable, int visible) {}

    static final class Application {
        long id;
        String userId, toAccount, label, comment = "", transferId = "";
        double sum;
        Instant date;
        int status;                                  // 0 pending, 1 paid, 2 rejected
    }

    /** A message of the support chat, as the chat SDK's history reads it. */
    static final class ChatMessage {
        String type, text, from, from_id;
        long msg_id, chat_id, created_ts;
    }

    /** One client's support chat: the contact details sent last, the push token and the messages. */
    static final class Chat {
        long id;
        String name, email, phone, description, token;
        final List<ChatMessage> messages = new ArrayList<>();
    }

    record ChatHistory(List<ChatMessage> messages, boolean operator_online) {}

    static final List<Service> SERVICES = List.of(
            new Service(1, "payeer", "Payeer account, e.g. 1234567", "Payout to a Payeer wallet.", "", 10, 1, 1),
            new Service(2, "card", "Card number", "Payout to a bank card.", "", 50, 1, 1),
            new Service(3, "qiwi", "Qiwi phone number", "Payout to a Qiwi wallet.", "Qiwi payouts are paused for now.", 20, 0, 1),
            new Service(4, "sber", "Sber card number", "Payout to a Sber card.", "", 100, 1, 0));

    // ---- state --------------------------------------------------------------------------------
    private final String baseUrl;
    private final List<Map.Entry<String, Long>> clipFiles;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final List<Slot> liveSlots = new ArrayList<>();
    private final Map<String, Slot> allSlots = new HashMap<>();
    private final List<AuctionResult> auctionResults = new ArrayList<>();
    private final List<Comment> comments = new ArrayList<>();
    private final List<Tower> towers = new ArrayList<>();
    private final List<Application> applications = new ArrayList<>();
    private final Map<String, Chat> chats = new LinkedHashMap<>();         // by client id
    private boolean chatOperatorOnline;
    private long nextUserId = 100, nextSlotId = 1, nextId = 1;
    private Duration clockOffset = Duration.ZERO;
    private boolean freeSlots;
    private int showUpdate, updateIsHard;
    private boolean registerWithoutUser;

    /**
     * @param baseUrl the server's address, under which clips/ and icons/ are served
     * @param clipFiles file name → size in bytes, one entry per clip file; clip records cycle over them without end.
     */
    Store(String baseUrl, List<Map.Entry<String, Long>> clipFiles, boolean freeSlots) {
        this.baseUrl = baseUrl;
        this.clipFiles = clipFiles;
        this.freeSlots = freeSlots;
        for (int[] t : SLOT_TEMPLATES) liveSlots.add(newSlot(t[0], t[1]));
        newUser("1", "").Name = "Admin";
    }

    // ---- hooks for tests (take the same lock as the API calls) ---------------------------------
    /** Moves this server's clock forward, e.g. to end auctions or let towers accrue. */
    public synchronized void advance(Duration d) { clockOffset = clockOffset.plus(d); }
    /** Whether get_slots lists the free-slot exchange offers (the app then shows only those). */
    public synchronized void setFreeSlots(boolean on) { freeSlots = on; }
    /** The last F_Token stored for the user (via update_user.php), or null. */
    public synchronized String fToken(String userId) { User u = users.get(userId); return u == null ? null : u.F_Token; }
    /** Adds rub ₽ to a user's balance (as an auction won would), e.g. to have money to withdraw. */
    public synchronized void credit(String userId, double rub) { User u = user(userId); u.Balance = round8(u.Balance + rub); }
    /** Gives a user coins and tokens (as watched clips and found tokens would), e.g. to buy towers. */
    public synchronized void grant(String userId, int coins, int tokens) { User u = user(userId); u.Coin += coins; u.Tokens += tokens; }
    /** Whether a support-chat operator is online (none is, unless a test sets one). */
    public synchronized void setChatOperatorOnline(boolean on) { chatOperatorOnline = on; }
    /** The client ids of the support chats, oldest first. */
    public synchronized List<String> chatClients() { return List.copyOf(chats.keySet()); }
    /** The texts of a client's support-chat messages, oldest first (empty for an unknown client). */
    public synchronized List<String> chatTexts(String client) {
        Chat c = chats.get(client);
        return c == null ? List.of() : c.messages.stream().map(m -> m.text).toList();
    }
    /** The contact name a client's chat messages came with last, or null. */
    public synchronized String chatContact(String client) { Chat c = chats.get(client); return c == null ? null : c.name; }
    /** The push token a client handed to the chat service, or null. */
    public synchronized String chatToken(String client) { Chat c = chats.get(client); return c == null ? null : c.token; }
    /** The user's set_watch_clips reports in order, each "clip_id:is_watched" (0 started, 1 ended). */
    public synchronized List<String> watchReports(String userId) { return List.copyOf(users.get(userId).watchReports); }
    /** Blocks or unblocks a user: its User then carries Locked 1 or 0. */
    public synchronized void setLocked(String userId, boolean locked) { users.get(userId).Locked = locked ? 1 : 0; }
    /** Whether get_settings announces a newer app version (Show_Update, App_Version_Code + 1), and whether it is a hard update. */
    public synchronized void setUpdate(boolean show, boolean hard) { showUpdate = show ? 1 : 0; updateIsHard = hard ? 1 : 0; }
    /** Whether get_settings for user_id "" answers with settings but no User (registration failed). */
    public synchronized void setRegisterWithoutUser(boolean on) { registerWithoutUser = on; }

    // ---- helpers -------------------------------------------------------------------------------
    Instant now() { return Instant.now().plus(clockOffset); }
    static String fmt(Instant t) { return t == null ? null : FMT.format(t.atOffset(ZONE)); }
    static Instant parse(String s) { return s == null ? null : LocalDateTime.parse(s, FMT).toInstant(ZONE); }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String money(double d) { return java.math.BigDecimal.valueOf(d).stripTrailingZeros().toPlainString(); }
    static double round8(double d) { return Math.round(d * 1e8) / 1e8; }
    static long asLong(String s) {
        try { return s == null || s.isBlank() ? 0 : Long.parseLong(s.trim()); } catch (NumberFormatException e) { return 0; }
    }

    /** The user making the call; marks them as seen (for the online list). */
    private User user(String id) {
        User u = id == null ? null : users.get(id);
        if (u == null) throw new Refused("Unknown user.");
        u.lastSeen = now();
        return u;
    }

    private User newUser(String id, String androidId) {
        User u = new User();
        u.ID = id;
        u.Name = "User " + id;
        u.Android_ID = androidId;
        u.Registration_Date = u.Last_Login_Date = fmt(now());
        u.Last_Clip_ID = "0";
        u.Find_Token_Count = 0;
        users.put(id, u);
        return u;
    }

    private Slot newSlot(int sum, int startCoin) {
        Slot s = new Slot();
        s.id = String.valueOf(nextSlotId++);
        s.sum_slot = sum;
        s.start_coin = startCoin;
        allSlots.put(s.id, s);
        return s;
    }

    private Map<String, Object> settings() {
        return obj("Show_Update", showUpdate, "Update_Is_Hard", updateIsHard, "App_Version_Code", APP_VERSION_CODE + showUpdate,
                "Update_Time_Auction", UPDATE_TIME_AUCTION, "URL", baseUrl + "clips/",
                "Count_Coins_Buy_Tower", TOWER_COINS, "Count_Tokens_Buy_Tower", TOWER_TOKENS, "Admin_Chat_ID", ADMIN_CHAT_ID);
    }

    // ---- users ---------------------------------------------------------------------------------
    /** get_settings.php: finds the user (or registers one for user_id ""), returns settings. */
    Reply register(String userId, String androidId) {
        if (registerWithoutUser && (userId == null || userId.isBlank())) return ok(obj("Settings", settings(), "User", null, "Payout_Min", 0));
        User u = userId == null || userId.isBlank() ? null : users.get(userId);
        if (u == null) {
            // A non-empty unknown numeric id (e.g. after a server restart) is re-created as is.
            long n = asLong(userId);
            String id = n > 0 ? userId.trim() : String.valueOf(nextUserId);
            nextUserId = Math.max(nextUserId, Long.parseLong(id) + 1);
            u = newUser(id, androidId);
        }
        u.Last_Login_Date = fmt(now());
        if (androidId != null && !androidId.isEmpty()) u.Android_ID = androidId;
        u.lastSeen = now();
        return ok(obj("Settings", settings(), "User", u, "Payout_Min", (int) SERVICES.get(0).minSum()));
    }

    /** get_user_info.php */
    Reply userInfo(String userId) {
        return ok(obj("User", user(userId), "Server_Time", fmt(now())));
    }

    /** update_user.php: Name always; the token fields only when sent. */
    Reply updateUser(String userId, String name, String fToken, String lastFindTokenTime, Integer findTokenCount) {
        User u = user(userId);
        if (name != null) u.Name = name;
        if (fToken != null) u.F_Token = fToken;
        if (lastFindTokenTime != null) u.Last_Find_Token_Time = lastFindTokenTime;
        if (findTokenCount != null) u.Find_Token_Count = findTokenCount;
        return ok(obj("User", u));
    }

    /** user_authorize.php: attaches the Google account. */
    Reply authorize(String userId, String name, String gmail) {
        User u = user(userId);
        if (gmail == null || gmail.isBlank()) throw new Refused("No Google account given.");
        u.Gmail = gmail;
        if (name != null && !name.isBlank()) u.Name = name;
        return ok(obj("User", u));
    }

    /** add_ads_coins.php */
    Reply addAdsCoins(String userId) {
        user(userId).Coin += ADS_COINS;
        return ok();
    }

    /** add_token.php */
    Reply addToken(String userId) {
        user(userId).Tokens += 1;
        return ok();
    }

    /** get_user_online.php: users seen in the last ONLINE_MINUTES, by id after last_id. */
    Reply online(String userId, long lastId) {
        user(userId);
        Instant since = now().minus(Duration.ofMinutes(ONLINE_MINUTES));
        List<User> on = users.values().stream().filter(u -> u.lastSeen != null && u.lastSeen.isAfter(since)).toList();
        List<Map<String, Object>> page = on.stream().filter(u -> asLong(u.ID) > lastId)
                .sorted(Comparator.comparingLong(u -> asLong(u.ID))).limit(ONLINE_PAGE)
                .map(u -> obj("ID", asLong(u.ID), "Name", u.Name)).toList();
        return ok(obj("count", on.size(), "users_online", page));
    }

    // ---- clips ---------------------------------------------------------------------------------
    /** get_clips.php: the next CLIP_BATCH clips after last_clip_id (ids go on without end), with this user's flags. */
    Reply clips(String userId, String lastClipId) {
        User u = userId == null ? null : users.get(userId);
        long after = Math.max(0, asLong(lastClipId));
        List<Map<String, Object>> out = new ArrayList<>();
        for (long id = after + 1; id <= after + CLIP_BATCH && !clipFiles.isEmpty(); id++) {
            Map.Entry<String, Long> f = clipFiles.get((int) ((id - 1) % clipFiles.size()));
            out.add(obj("clip_id", String.valueOf(id), "file_name", f.getKey(), "size_byte", f.getValue().intValue(),
                    "play_time_second", 1, "enable", 1,
                    "is_viewed", u != null && u.viewedClips.contains(id) ? 1 : 0,
                    "coin_received", u != null && u.rewardedClips.contains(id) ? 1 : 0));
        }
        return ok(obj("clips", out));
    }

    /** set_watch_clips.php: is_watched 0 = started, 1 = ended (first end per clip pays CLIP_COINS). */
    Reply setWatched(String userId, String clipId, int isWatched) {
        User u = user(userId);
        long id = asLong(clipId);
        if (id < 1 || clipFiles.isEmpty()) throw new Refused("Unknown clip.");
        u.viewedClips.add(id);
        u.watchReports.add(clipId + ":" + isWatched);
        u.Last_Clip_ID = String.valueOf(id);
        if (isWatched == 1 && u.rewardedClips.add(id)) u.Coin += CLIP_COINS;
        return ok(obj("Coins", u.Coin));
    }

    // ---- auctions ------------------------------------------------------------------------------
    /**
     * Ends running slots whose time is up: pays the winner the slot's ₽ and a token, writes history; an ended
     * slot stays listed for ENDED_SHOWN, then a fresh slot takes its place.
     */
    void settleAuctions() {
        Instant now = now();
        for (int i = 0; i < liveSlots.size(); i++) {
            Slot s = liveSlots.get(i);
            if (s.status == 1 && !now.isBefore(s.expiresAt)) {
                s.status = 2;
                User winner = users.get(s.last_bid_user_id);
                if (winner != null) {
                    winner.Balance = round8(winner.Balance + s.sum_slot);
                    winner.Tokens += 1;
                }
                Map<String, Integer> spent = new LinkedHashMap<>();
                for (Bid b : s.bids) spent.merge(b.userId(), b.price(), Integer::sum);
                spent.forEach((uid, coins) -> auctionResults.add(new AuctionResult(nextId++, uid, s.sum_slot, coins,
                        s.expiresAt, uid.equals(s.last_bid_user_id) ? 1 : 0)));
            }
            if (s.status == 2 && !now.isBefore(s.expiresAt.plus(ENDED_SHOWN))) liveSlots.set(i, newSlot(s.sum_slot, s.start_coin));
        }
    }

    /** get_slots.php */
    Reply slots(String userId) {
        user(userId);
        List<Map<String, Object>> free = new ArrayList<>();
        if (freeSlots) for (Object[] f : FREE_SLOTS) free.add(obj("id", f[0], "sum", String.valueOf(f[1]), "coins_required", f[2]));
        return ok(obj("slots", liveSlots, "free_slots", free));
    }

    /** make_bid.php: first bid ≥ start_coin, later bids > last price; the bid's coins are spent. */
    Reply bid(String userId, String slotId, int coins) {
        User u = user(userId);
        Slot s = allSlots.get(slotId);
        if (s == null) throw new Refused("Unknown auction slot.");
        if (s.status == 2) throw new Refused("This auction has already ended.");
        if (s.last_bid_price == null && coins < s.start_coin)
            throw new Refused("The first bid must be at least " + s.start_coin + " coins.");
        if (s.last_bid_price != null && coins <= s.last_bid_price)
            throw new Refused("Your bid must be higher than " + s.last_bid_price + " coins.");
        if (coins > u.Coin) throw new Refused("You don't have enough coins for this bid.");
        Instant now = now();
        u.Coin -= coins;
        s.bids.add(new Bid(u.ID, u.Name, coins, now));
        s.last_bid_user_id = u.ID;
        s.last_bid_user_name = u.Name;
        s.last_bid_price = coins;
        if (s.status == 0) {
            s.status = 1;
            s.start_time = fmt(now);
            s.expiresAt = now.plus(AUCTION_DURATION);
            s.expiration_time = fmt(s.expiresAt);
        }
        return ok(obj("slots", liveSlots));
    }

    /** get_slot_info.php: the slot and its bids, newest first. */
    Reply slotInfo(String userId, String slotId) {
        user(userId);
        Slot s = allSlots.get(slotId);
        if (s == null) throw new Refused("Unknown auction slot.");
        List<Map<String, Object>> bids = new ArrayList<>();
        for (int i = s.bids.size() - 1; i >= 0; i--) {
            Bid b = s.bids.get(i);
            bids.add(obj("number", String.valueOf(i + 1), "user_id", b.userId(), "name", b.name(),
                    "bid_price", String.valueOf(b.price()), "bid_time", fmt(b.time())));
        }
        return ok(obj("slot_info", s, "bids_history", bids));
    }

    /** buy_free_slot.php: exchanges coins for ₽ on the balance. */
    Reply buyFreeSlot(String userId, String slotId) {
        User u = user(userId);
        for (Object[] f : FREE_SLOTS) {
            if (!f[0].equals(slotId)) continue;
            int cost = (Integer) f[2];
            if (u.Coin < cost) throw new Refused("You need " + cost + " coins for this slot.");
            u.Coin -= cost;
            u.Balance = round8(u.Balance + (Integer) f[1]);
            return ok();
        }
        throw new Refused("Unknown free slot.");
    }

    /** get_auctions_history.php: the user's finished auctions, newest first, older than last_auction_id. */
    Reply auctionHistory(String userId, String lastAuctionId) {
        User u = user(userId);
        long before = asLong(lastAuctionId);
        List<Map<String, Object>> out = auctionResults.stream()
                .filter(r -> r.userId().equals(u.ID) && (before <= 0 || r.id() < before))
                .sorted(Comparator.comparingLong(AuctionResult::id).reversed()).limit(HISTORY_PAGE)
                .map(r -> obj("id", String.valueOf(r.id()), "sum_slot", String.valueOf(r.sumSlot()),
                        "bid_coins", String.valueOf(r.bidCoins()), "date_end_auction", fmt(r.end()), "status", r.status()))
                .toList();
        return ok(obj("win_auctions", out));
    }

    // ---- comments (slot_id null = general chat) -------------------------------------------------
    Reply comments(String userId, String slotId, String lastId) {
        user(userId);
        long before = asLong(lastId);
        List<Comment> out = comments.stream()
                .filter(c -> java.util.Objects.equals(c.slot_id, slotId) && (before <= 0 || c.id < before))
                .sorted(Comparator.comparingLong((Comment c) -> c.id).reversed()).limit(COMMENT_PAGE).toList();
        return ok(obj("comments", out));
    }

    Reply addComment(String userId, String slotId, String text) {
        User u = user(userId);
        if (slotId != null && !allSlots.containsKey(slotId)) throw new Refused("Unknown auction slot.");
        if (text == null || text.isBlank()) throw new Refused("The comment is empty.");
        Comment c = new Comment();
        c.id = nextId++;
        c.slot_id = slotId;
        c.user_id = u.ID;
        c.user_name = u.Name;
        c.comment = text.trim();
        c.date = fmt(now());
        comments.add(c);
        return ok(obj("comment", c));
    }

    // ---- towers --------------------------------------------------------------------------------
    /** get_towers.php: the user's towers after last_id. */
    Reply towers(String userId, long lastId) {
        User u = user(userId);
        List<Tower> out = towers.stream().filter(t -> t.owner.equals(u.ID) && t.id > lastId).limit(TOWER_PAGE).toList();
        return ok(obj("Current_Time", fmt(now()), "User_Towers", out));
    }

    /** buy_money_tower.php */
    Reply buyTower(String userId) {
        User u = user(userId);
        if (u.Coin < TOWER_COINS || u.Tokens < TOWER_TOKENS)
            throw new Refused("A tower costs " + TOWER_COINS + " coins and " + TOWER_TOKENS + " tokens.");
        u.Coin -= TOWER_COINS;
        u.Tokens -= TOWER_TOKENS;
        u.Towers += 1;
        Instant now = now();
        Tower t = new Tower();
        t.id = nextId++;
        t.owner = u.ID;
        t.user_id = asLong(u.ID);
        t.date_purchase = fmt(now);
        t.date_deactivation = fmt(now.plus(TOWER_LIFETIME));
        towers.add(t);
        return ok(obj("User_Towers", t));
    }

    /** get_tower_money.php: 1 ₽ per 24 h since the last harvest, at most 1 ₽, only until deactivation. */
    Reply towerMoney(String userId, long towerId) {
        User u = user(userId);
        Tower t = towers.stream().filter(x -> x.id == towerId && x.owner.equals(u.ID)).findFirst()
                .orElseThrow(() -> new Refused("Unknown tower."));
        Instant now = now(), end = parse(t.date_deactivation);
        Instant from = parse(t.date_last_havest != null ? t.date_last_havest : t.date_purchase);
        Instant until = now.isBefore(end) ? now : end;
        long ms = Math.max(0, Duration.between(from, until).toMillis());
        double earned = round8(Math.min(1.0, ms / 86_400_000.0));
        u.Balance = round8(u.Balance + earned);
        t.date_last_havest = fmt(until.isAfter(from) ? until : from);
        return ok(obj("earn_sum", earned));
    }

    // ---- payouts -------------------------------------------------------------------------------
    static Service service(String type) {
        return SERVICES.stream().filter(s -> s.type().equals(type)).findFirst().orElseThrow();
    }

    static Service serviceById(String id) {
        return SERVICES.stream().filter(s -> String.valueOf(s.id()).equals(id)).findFirst()
                .orElseThrow(() -> new Refused("Unknown payout method."));
    }

    /** payment/get_withdrawal_list.php */
    Reply withdrawList() {
        List<Map<String, Object>> out = SERVICES.stream().map(s -> obj("id", s.id(), "type", s.type(), "icon", baseUrl + "icons/" + s.type() + ".png",
                "hint", s.hint(), "description", s.description(), "click_msg", s.clickMsg(),
                "first_min_sum", s.minSum(), "min_sum", s.minSum(), "enable", s.enable(), "visible", s.visible())).toList();
        return ok(obj("withdrawals", out));
    }

    /** The withdrawal_request*.php calls: checks the method, min_sum and balance, then files a pending application. */
    Reply payout(String userId, String sumText, String toAccount, Service svc, String label) {
        User u = user(userId);
        if (svc.enable() != 1) throw new Refused(svc.clickMsg().isEmpty() ? "This payout method is unavailable." : svc.clickMsg());
        double sum;
        try { sum = Double.parseDouble(sumText == null ? "" : sumText.trim()); } catch (NumberFormatException e) { sum = Double.NaN; }
        if (!(sum > 0)) throw new Refused("Enter a valid amount.");
        if (toAccount == null || toAccount.isBlank()) throw new Refused("Enter the account to pay to.");
        if (sum < svc.minSum()) throw new Refused("The minimum payout is " + money(svc.minSum()) + " ₽.");
        if (sum > u.Balance) throw new Refused("Not enough money on your balance.");
        u.Balance = round8(u.Balance - sum);
        Application a = new Application();
        a.id = nextId++;
        a.userId = u.ID;
        a.toAccount = toAccount.trim();
        a.label = label != null && !label.isBlank() ? label : svc.type();
        a.sum = sum;
        a.date = now();
        applications.add(a);
        return new Reply(1, "Your payout request has been received and will be processed soon.", obj("Balance", u.Balance));
    }

    /** get_payout_history.php: the user's applications, newest first. */
    Reply payoutHistory(String userId) {
        User u = user(userId);
        List<Map<String, Object>> out = applications.stream().filter(a -> a.userId.equals(u.ID))
                .sorted(Comparator.comparingLong((Application a) -> a.id).reversed())
                .map(a -> obj("ID", String.valueOf(a.id), "User_ID", a.userId, "Transfer_ID", a.transferId, "Sum", money(a.sum),
                        "To_Account", a.toAccount, "Date", fmt(a.date), "Status", a.status,
                        "Comment", a.comment.isEmpty() ? PAYOUT_STATES[a.status] : a.comment))
                .toList();
        return ok(obj("payouts", out));
    }

    /** get_last_users_payouts.php: the public board of recent paid payouts. */
    Reply lastPayouts(String userId) {
        user(userId);
        List<Application> paid = applications.stream().filter(a -> a.status == 1)
                .sorted(Comparator.comparingLong((Application a) -> a.id).reversed()).limit(20).toList();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Application a : paid)
            out.add(obj("rownumber", String.valueOf(out.size() + 1), "name", users.get(a.userId).Name, "sum", money(a.sum)));
        return ok(obj("last_payouts", out));
    }

    private User admin(String userId) {
        User u = user(userId);
        if (!ADMIN_IDS.contains(u.ID)) throw new Refused("Only administrators may do this.");
        return u;
    }

    /** get_applications_sber.php (admins): pending applications, oldest first. */
    Reply applications(String userId) {
        admin(userId);
        List<Map<String, Object>> out = applications.stream().filter(a -> a.status == 0).map(a -> {
            Application last = applications.stream().filter(p -> p.userId.equals(a.userId) && p.status == 1)
                    .max(Comparator.comparingLong(p -> p.id)).orElse(null);
            Map<String, Object> lastPayment = last == null ? null : obj("id", (int) last.id, "user_id", (int) asLong(last.userId),
                    "sum", last.sum, "name", users.get(last.userId).Name, "to_account", last.toAccount);
            return obj("ID", String.valueOf(a.id), "User_ID", a.userId, "User_Name", users.get(a.userId).Name,
                    "To_Account", a.toAccount, "Sum", money(a.sum), "Date", fmt(a.date), "Service_Label", a.label,
                    "Comment", null, "Last_Payment", lastPayment);
        }).toList();
        return ok(obj("applications", out));
    }

    /** update_application_sber.php (admins): result 1 accepts (paid), 0 rejects and refunds. */
    Reply updateApplication(String userId, String applicationId, int result, String comment) {
        admin(userId);
        Application a = applications.stream().filter(x -> String.valueOf(x.id).equals(applicationId)).findFirst()
                .orElseThrow(() -> new Refused("Unknown application."));
        if (a.status != 0) throw new Refused("This application was already processed.");
        if (result != 0 && result != 1) throw new Refused("Unknown result.");
        a.comment = comment == null ? "" : comment;
        if (result == 1) {
            a.status = 1;
            a.transferId = "T" + a.id;
        } else {
            a.status = 2;
            User owner = users.get(a.userId);
            owner.Balance = round8(owner.Balance + a.sum);
        }
        return ok();
    }

    // ---- support chat (the chat SDK's service; results go in {"ok","error_list","result"}) ------
    private Chat chat(String widgetId, String client) {
        if (widgetId == null || widgetId.isBlank()) throw new Refused("No widget_id given.");
        if (client == null || client.isBlank()) throw new Refused("No client given.");
        return chats.computeIfAbsent(client, k -> {
            Chat c = new Chat();
            c.id = nextId++;
            return c;
        });
    }

    private ChatHistory chatHistory(Chat c) { return new ChatHistory(List.copyOf(c.messages), chatOperatorOnline); }

    /** POST /chat/send: stores a client message (text in data) with the contact details; the conversation. */
    ChatHistory chatSend(String widgetId, String client, String name, String email, String phone, String description,
                         String type, String data, Long timestamp) {
        if (data == null || data.isBlank()) throw new Refused("No message given.");
        Chat c = chat(widgetId, client);
        if (name != null) {
            c.name = name;
            c.email = email;
            c.phone = phone;
            c.description = description;
        }
        ChatMessage m = new ChatMessage();
        m.msg_id = nextId++;
        m.chat_id = c.id;
        m.type = type == null ? "text/plain" : type;
        m.text = data;
        m.from = "client";
        m.from_id = client;
        m.created_ts = timestamp == null ? now().getEpochSecond() : timestamp;
        c.messages.add(m);
        return chatHistory(c);
    }

    /** GET /chat/history: the conversation, oldest message first, and whether an operator is online. */
    ChatHistory chatHistory(String widgetId, String client) { return chatHistory(chat(widgetId, client)); }

    /** POST /chat/token: the client's push token. */
    Map<String, Object> chatToken(String widgetId, String client, String token) {
        if (token == null || token.isBlank()) throw new Refused("No token given.");
        chat(widgetId, client).token = token;
        return Map.of();
    }
}
