/* Stand-in for the app's backend (see BackendStub): the /api/ paths, working in memory on stubs/data/seed.json. */
package backend;

import com.google.gson.*;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.nio.file.*;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.*;

import static java.nio.charset.StandardCharsets.UTF_8;

final class Api {
    record Reply(int code, String type, String body) { }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final Path seed;
    private JsonObject db;
    private final Map<String, Function<Map<String, String>, Object>> routes = new HashMap<>();

    Api(Path data) throws IOException {
        seed = data.resolve("seed.json");
        reset();
        route("reset.php", p -> reset());
        route("login.php", this::login);
        route("change_password.php", this::changePassword);
        route("get_user_info.php", "status", "error", (u, p) -> obj("status", "success", "user", profile(u)));
        route("get_userid_by_mobile.php", "status", "error", (u, p) -> obj("user_id", s(u, "id")));
        route("get_referrals.php", "status", "error", (u, p) -> obj("status", "success", "referrals", referrals(u)));
        route("get_games.php", p -> obj("status", "success", "games", db.get("games")));
        route("set_game_time.php", this::setGameTime);
        route("submit_jantri_bet.php", "status", "error", (u, p) -> placeBets(u, p.get("bets")));
        route("get_game_history.php", "success", false,
                (u, p) -> obj("success", true, "history", history(u, p.get("game_name"))));
        route("get_result_history.php", p -> results(p.get("game_name")));
        route("get_game_winnings.php", p -> winnings(p.get("userid"), p.get("game")));
        route("get_commission.php", "success", false, (u, p) -> obj("success", true, "commissions", commissions(u)));
        route("get_commission_percent.php", p -> obj("status", "success", "commission_percent", db.get("commission_percent")));
        route("get_homepage_cms.php", p -> page("homepage", "status"));
        route("get_cms.php", p -> page(p.get("key"), "status"));
        route("get_page_by_key.php", p -> page(p.get("key"), "success"));
        route("get_fund_settings.php", p -> obj("status", "success", "withdraw_min", fund("withdraw_min"),
                "withdraw_max", fund("withdraw_max")));
        route("get_wallet_requests.php", "status", false, (u, p) -> obj("status", true, "data", requests(u, null)));
        route("fetch_transactions2.php", "status", "error",
                (u, p) -> obj("status", "success", "transactions", requests(u, "withdraw")));
        route("check_pending_withdraw.php", "status", "error", (u, p) -> pendingWithdraw(u) == null
                ? obj("status", "clear") : obj("status", "pending", "message", "A withdrawal request is pending"));
        route("submit_withdraw.php", "success", false, this::withdraw);
        route("add_money_request.php", "success", false, (u, p) -> deposit(u, p.get("amount")));
    }

    /** Test hook: back to the seed data. */
    private Object reset() {
        try {
            db = JsonParser.parseString(Files.readString(seed)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return obj("status", "success");
    }

    private void route(String path, Function<Map<String, String>, Object> handler) {
        routes.put(path, handler);
    }

    /** A path for the user of param mobile; for an unknown one {flag: failed, message}. */
    private void route(String path, String flag, Object failed, BiFunction<JsonObject, Map<String, String>, Object> handler) {
        routes.put(path, p -> user(p, flag, failed, u -> handler.apply(u, p)));
    }

    /** target: path and query; form: the url-encoded POST body, or "". */
    synchronized Reply handle(String target, String form) {
        int q = target.indexOf('?');
        String path = q < 0 ? target : target.substring(0, q);
        var handler = path.startsWith("/api/") ? routes.get(path.substring(5)) : null;
        if (handler == null) return new Reply(404, "text/plain", "Not found: " + path);
        try {
            Map<String, String> p = params(q < 0 ? "" : target.substring(q + 1));
            p.putAll(params(form));
            Object out = handler.apply(p);
            return out instanceof String ? new Reply(200, "text/plain", (String) out)
                    : new Reply(200, "application/json", GSON.toJson(out));
        } catch (RuntimeException e) {
            e.printStackTrace();
            return new Reply(500, "text/plain", e.toString());
        }
    }

    private static Map<String, String> params(String encoded) {
        Map<String, String> p = new HashMap<>();
        for (String pair : encoded.split("&")) {
            int e = pair.indexOf('=');
            if (e > 0) p.put(URLDecoder.decode(pair.substring(0, e), UTF_8), URLDecoder.decode(pair.substring(e + 1), UTF_8));
        }
        return p;
    }

    // ---- users

    private JsonObject user(String mobile) {
        return first("users", u -> s(u, "mobile").equals(mobile));
    }

    private Object user(Map<String, String> p, String flag, Object failed, Function<JsonObject, Object> then) {
        JsonObject u = user(p.get("mobile"));
        return u == null ? obj(flag, failed, "message", "User not found") : then.apply(u);
    }

    private Object login(Map<String, String> p) {
        String password = p.getOrDefault("password", "");
        return user(p, "status", "error", u -> password.equals(s(u, "password"))
                ? obj("status", "success", "message", "Login successful", "user", profile(u))
                : obj("status", "error", "message", "Wrong password"));
    }

    private Object changePassword(Map<String, String> p) {
        JsonObject u = user(p.get("mobile"));
        if (u == null) return "User not found";
        if (!s(u, "password").equals(p.get("old_password"))) return "Old password is incorrect";
        if (p.getOrDefault("new_password", "").isEmpty()) return "New password is required";
        u.addProperty("password", p.get("new_password"));
        return "Password changed successfully";
    }

    private static JsonObject profile(JsonObject u) {
        return obj("id", s(u, "id"), "name", s(u, "name"), "mobile", s(u, "mobile"),
                "wallet", u.get("wallet"), "referral_code", s(u, "referral_code"));
    }

    private <T> List<T> referred(JsonObject u, Function<JsonObject, T> as) {
        return rows("users", x -> s(x, "referred_by").equals(s(u, "referral_code")), as);
    }

    private JsonArray referrals(JsonObject u) {
        return array(referred(u, x -> obj("name", s(x, "name"), "mobile", s(x, "mobile"))));
    }

    // ---- games, bets, results

    private JsonObject game(String name) {
        return first("games", g -> same(g, "game_name", name));
    }

    private JsonArray results(String game) {
        return newestFirst(rows("results", r -> same(r, "game_name", game), r -> r), "entry_date");
    }

    private Object setGameTime(Map<String, String> p) {
        JsonObject g = game(p.get("game_name"));
        if (g == null) return obj("status", "error", "message", "Unknown game");
        if (!time(p.get("open_time")) || !time(p.get("close_time"))) {
            return obj("status", "error", "message", "Times must be HH:mm");
        }
        g.addProperty("open_time", p.get("open_time"));
        g.addProperty("close_time", p.get("close_time"));
        return obj("status", "success", "message", "Game time updated", "game", g);
    }

    /** A batch of bets: all valid and within the wallet, or none taken. */
    private Object placeBets(JsonObject u, String json) {
        List<JsonObject> bets = new ArrayList<>();
        double total = 0;
        try {
            for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
                JsonObject b = e.getAsJsonObject(), g = game(s(b, "game_name"));
                double amount = Double.parseDouble(s(b, "amount"));
                if (g == null || !(amount > 0) || s(b, "number").isEmpty()) {
                    return obj("status", "error", "message", "Invalid bet: " + b);
                }
                bets.add(obj("mobile", s(u, "mobile"), "game_name", s(g, "game_name"), "type", s(b, "type"),
                        "number", s(b, "number"), "amount", money(amount), "date", now()));
                total += amount;
            }
        } catch (RuntimeException e) {
            return obj("status", "error", "message", "Invalid bets");
        }
        double wallet = u.get("wallet").getAsDouble();
        if (bets.isEmpty()) return obj("status", "error", "message", "No bets");
        if (total > wallet) {
            return obj("status", "error", "message", "Insufficient balance: bets ₹" + money(total) + ", wallet ₹" + money(wallet));
        }
        u.addProperty("wallet", money(wallet - total));
        bets.forEach(db.getAsJsonArray("bets")::add);
        return obj("status", "success", "message", bets.size() + " bet(s) placed for ₹" + money(total), "wallet", u.get("wallet"));
    }

    private <T> List<T> bets(JsonObject u, String game, Function<JsonObject, T> as) {
        return rows("bets", b -> mine(b, u) && (game == null || same(b, "game_name", game)), as);
    }

    private JsonArray history(JsonObject u, String game) {
        return newestFirst(bets(u, game, b -> obj("game_name", s(b, "game_name"), "date", s(b, "date"),
                "type", s(b, "type"), "amount", b.get("amount"), "number", s(b, "number"))), "date");
    }

    /** The user's bets in the game whose number is the game's declared result of the bet's date. */
    private JsonArray winnings(String userId, String game) {
        JsonObject u = first("users", x -> s(x, "id").equals(userId));
        List<JsonObject> won = u == null ? new ArrayList<>() : bets(u, game, b -> b);
        won.removeIf(b -> first("results", r -> same(r, "game_name", game) && s(r, "result").equals(s(b, "number"))
                && s(r, "entry_date").equals(s(b, "date").substring(0, 10))) == null);
        won.replaceAll(b -> obj("date", s(b, "date"), "game_name", s(b, "game_name"), "type", s(b, "type"),
                "bet_number", s(b, "number"), "amount", b.get("amount"), "status", "Won"));
        return newestFirst(won, "date");
    }

    /** One row per bet of each player who signed up with the user's referral code. */
    private JsonArray commissions(JsonObject u) {
        double percent = db.get("commission_percent").getAsDouble();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : referred(u, x -> x)) {
            out.addAll(bets(r, null, b -> obj("name", s(r, "name"), "mobile", s(r, "mobile"), "date", s(b, "date"),
                    "amount", money(b.get("amount").getAsDouble() * percent / 100), "status", "Pending")));
        }
        return newestFirst(out, "date");
    }

    // ---- wallet requests: deposits and withdrawals

    private JsonArray requests(JsonObject u, String kind) {
        return newestFirst(rows("requests", r -> mine(r, u) && (kind == null || s(r, "kind").equals(kind)),
                r -> obj("date", s(r, "date"), "mode", s(r, "mode"), "status", s(r, "status"), "coins", r.get("coins"),
                        "name", s(r, "name"))), "date");
    }

    private JsonObject pendingWithdraw(JsonObject u) {
        return first("requests", r -> mine(r, u) && s(r, "kind").equals("withdraw") && s(r, "status").equals("Pending"));
    }

    /** Checks limits, mode details, one pending at a time and the wallet; the coins are held from the wallet. */
    private Object withdraw(JsonObject u, Map<String, String> p) {
        double amount = number(p.get("amount")), wallet = u.get("wallet").getAsDouble();
        double min = fund("withdraw_min").getAsDouble(), max = fund("withdraw_max").getAsDouble();
        String mode = p.getOrDefault("mode", ""), error = null;
        List<String> details = mode.equalsIgnoreCase("BANK")
                ? List.of("bank_name", "account_number", "ifsc_code", "account_holder") : List.of("withdraw_mobile");
        if (!(amount >= min && amount <= max)) error = "Amount should be between ₹" + money(min) + " and ₹" + money(max);
        else if (mode.isEmpty()) error = "Select payment mode";
        else if (details.stream().anyMatch(k -> p.getOrDefault(k, "").isEmpty())) error = "Payment details are required";
        else if (details.size() == 1 && !p.get("withdraw_mobile").matches("\\d{10}")) error = "Enter a valid 10-digit mobile number";
        else if (pendingWithdraw(u) != null) error = "You already have a pending withdrawal request";
        else if (amount > wallet) error = "Withdrawal unsuccessful: insufficient balance";
        if (error != null) return obj("success", false, "message", error);
        u.addProperty("wallet", money(wallet - amount));
        JsonObject r = request(u, "withdraw", mode, amount);
        r.addProperty("name", p.getOrDefault("name", ""));
        details.forEach(k -> r.addProperty(k, p.get(k)));
        return obj("success", true, "message", "Withdraw request of ₹" + money(amount) + " submitted successfully");
    }

    private Object deposit(JsonObject u, String amountText) {
        double amount = number(amountText);
        if (!(amount > 0)) return obj("success", false, "message", "Enter a valid amount");
        request(u, "deposit", "Deposit", amount);
        return obj("success", true, "message", "Deposit request of ₹" + money(amount) + " sent");
    }

    private JsonObject request(JsonObject u, String kind, String mode, double amount) {
        JsonObject r = obj("mobile", s(u, "mobile"), "kind", kind, "mode", mode, "coins", money(amount),
                "status", "Pending", "date", now());
        db.getAsJsonArray("requests").add(r);
        return r;
    }

    // ---- pages and settings

    /** A page's text as {status: "success"|"error"} or {success: true|false}. */
    private Object page(String key, String flag) {
        JsonElement content = db.getAsJsonObject("pages").get(key == null ? "" : key);
        boolean status = flag.equals("status");
        return content == null ? obj(flag, status ? "error" : false, "message", "Page not found")
                : obj(flag, status ? "success" : true, "content", content);
    }

    private JsonElement fund(String key) {
        return db.getAsJsonObject("funds").get(key);
    }

    // ---- helpers

    private JsonObject first(String table, Predicate<JsonObject> where) {
        List<JsonObject> found = rows(table, where, x -> x);
        return found.isEmpty() ? null : found.get(0);
    }

    private <T> List<T> rows(String table, Predicate<JsonObject> where, Function<JsonObject, T> as) {
        List<T> out = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(table)) {
            if (where.test(e.getAsJsonObject())) out.add(as.apply(e.getAsJsonObject()));
        }
        return out;
    }

    /** Newest first by the date key; of the same second, the last added first. */
    private static JsonArray newestFirst(List<JsonObject> rows, String dateKey) {
        Collections.reverse(rows);
        rows.sort(Comparator.comparing((JsonObject o) -> s(o, dateKey)).reversed());
        return array(rows);
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    private static boolean mine(JsonObject row, JsonObject user) {
        return s(row, "mobile").equals(s(user, "mobile"));
    }

    private static boolean same(JsonObject o, String key, String value) {
        return s(o, key).equalsIgnoreCase(value == null ? "" : value.trim());
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean time(String hhmm) {
        try {
            return hhmm.matches("\\d\\d:\\d\\d") && LocalTime.parse(hhmm) != null;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    /** 1000, not 1000.0; else up to two decimals. */
    private static Number money(double d) {
        return d == Math.rint(d) ? (Number) (long) d : BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            o.add((String) keyValues[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }
}
