/*
 * Stand-in for the business-process server the app talks to. It answers the endpoints that the
 * app's Retrofit interfaces declare (data/manager/api: AuthenticationApi, UserApi, UserSessionApi,
 * SettingsApi, SecurityApi, NotificationsApi, WorkPortalApi), plus the OAuth sign-in page, from
 * the data it holds and changes (StandInData, seeded from seed.json). Plain JDK HTTP server bound
 * to loopback only; JSON through Gson.
 *
 * The server address may end in a path that picks the project's sign-in type:
 * http://127.0.0.1:<port>/ user and password, .../oauth/ OAuth, .../sso/ a federated web page;
 * .../v10/ is user and password on a server of version 10.6 (no new activity feed, search cases).
 * Start: java com.prirovan.server.StandInServer <port> (0 = any free port); it prints its URL.
 */
package com.prirovan.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import com.prirovan.server.StandInData.Case;
import com.prirovan.server.StandInData.Category;
import com.prirovan.server.StandInData.Device;
import com.prirovan.server.StandInData.Favorite;
import com.prirovan.server.StandInData.Language;
import com.prirovan.server.StandInData.Named;
import com.prirovan.server.StandInData.Process;
import com.prirovan.server.StandInData.Token;
import com.prirovan.server.StandInData.User;
import com.prirovan.server.StandInData.WorkItem;

public final class StandInServer {

    private static final String COOKIE = "SessionId";
    private static final String LOGO = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";
    private static final String[] HEADERS = {"radnumber", "wfclsdisplayname", "currenttask", "cascreationdate",
            "wiestimatedsolutiondate", "cassolutiondate", "idcase", "idworkitem", "wientrydate", "taskid",
            "taskstate", "idwfclass", "isfavorite", "atrisktime", "guidfavorite"};

    private static final Reply NOT_FOUND = new Reply(404, map("message", "Not found"));

    private final HttpServer server;
    private final StandInData data = StandInData.load();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static StandInServer start(int port) throws IOException {
        StandInServer standIn = new StandInServer(port);
        standIn.server.start();
        return standIn;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).url());
    }

    /** A JSON answer with a status other than 200. */
    private static final class Reply {
        final int status;
        final Object body;

        Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    /** One request: the path below the optional sign-in-type segment, query and body parameters, caller. */
    private final class Request {
        final HttpExchange exchange;
        final String method;
        final String mode;
        final String path;
        final String base;
        final String body;
        final Map<String, String> params = new LinkedHashMap<>();
        final String session;
        final Token token;
        final User user;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            String full = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            String first = full.split("/", 2)[0].toLowerCase(Locale.ROOT);
            mode = first.equals("oauth") || first.equals("sso") || first.equals("v10") ? first : "";
            path = mode.isEmpty() ? full : full.substring(Math.min(full.length(), mode.length() + 1));
            String host = exchange.getRequestHeaders().getFirst("Host");
            base = (host == null ? url() : "http://" + host + "/") + (mode.isEmpty() ? "" : mode + "/");
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            parse(exchange.getRequestURI().getRawQuery());
            if (body.trim().startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            } else {
                parse(body);
            }
            String cookies = String.valueOf(exchange.getRequestHeaders().getFirst("Cookie"));
            String id = null;
            for (String cookie : cookies.split(";")) {
                if (cookie.trim().startsWith(COOKIE + "=")) id = cookie.trim().substring(COOKIE.length() + 1);
            }
            session = data.sessions.containsKey(id) ? id : null;
            token = bearer(exchange.getRequestHeaders().getFirst("Authorization"));
            user = session != null ? data.sessions.get(session) : token != null ? token.user : null;
        }

        private void parse(String text) {
            if (text == null || text.isEmpty()) return;
            for (String pair : text.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }

        String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value.trim();
        }

        int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(param(name));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        boolean is(String method, String path) {
            return this.method.equals(method) && this.path.equalsIgnoreCase(path);
        }

        /** The path's rest after prefix, or null when the path does not start with it. */
        String after(String method, String prefix) {
            return this.method.equals(method) && path.regionMatches(true, 0, prefix, 0, prefix.length())
                    && path.length() > prefix.length() ? path.substring(prefix.length()) : null;
        }
    }

    private Token bearer(String header) {
        if (header == null || !header.startsWith("Bearer ")) return null;
        for (Token t : data.tokens) {
            if (t.access.equals(header.substring(7).trim()) && t.expires > System.currentTimeMillis()) return t;
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        String out;
        try {
            Request r = new Request(exchange);
            Object result = publicRoute(r);
            if (result == null) result = r.user == null ? new Reply(401, map("message", "Unauthorized")) : userRoute(r, r.user);
            if (result == null) result = NOT_FOUND;
            if (result instanceof Reply) {
                status = ((Reply) result).status;
                out = gson.toJson(((Reply) result).body);
            } else if (result instanceof String) {
                type = "text/html; charset=utf-8";
                out = (String) result;
            } else {
                out = gson.toJson(result);
            }
        } catch (Exception e) {
            status = 500;
            out = gson.toJson(map("message", String.valueOf(e)));
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(bytes);
        }
    }

    /** Calls that need no signed-in caller: server validation, configuration, sign-in, tokens, logout. */
    private Object publicRoute(Request r) {
        if (r.is("GET", "jquery/version.json.txt") || r.is("GET", "jquery/prirovan.module.definition.json.txt")) {
            return map("serverVersion", version(r));
        }
        if (r.is("GET", "jquery/prirovan.configuration.json.txt")) {
            JsonObject config = data.config.deepCopy();
            config.addProperty("applicationUrl", r.base);
            config.addProperty("serverVersion", version(r));
            config.addProperty("authenticationType", r.mode.equals("oauth") ? "OAuth" : r.mode.equals("sso") ? "Federate" : "Prirovan");
            config.addProperty("oauth2Enabled", r.mode.equals("oauth"));
            return config;
        }
        if (r.is("GET", "Rest/Authentication/Domains")) {
            List<Object> domains = new ArrayList<>();
            for (String name : data.domains) domains.add(map("name", name));
            return map("domains", domains);
        }
        if (r.is("GET", "Rest/Users/UserAuthentication")) {
            User u = data.signIn(r.param("userName"), r.param("password"), r.param("domain"));
            if (u == null) return map("message", "Invalid user name or password.");
            startSession(r, u);
            return map("isAuthenticate", true);
        }
        if (r.path.isEmpty() && (r.method.equals("GET") || r.method.equals("POST"))) {
            // The federated sign-in page (the configuration's applicationUrl).
            User u = r.method.equals("POST") ? data.signIn(r.param("userName"), r.param("password"), r.param("domain")) : null;
            if (u == null) return page("Sign in", r.base, r.method.equals("POST") ? "Invalid user name or password." : "", Collections.emptyMap());
            startSession(r, u);
            return page("Success", null, "Signed in as " + u.fullName, Collections.emptyMap());
        }
        if (r.is("GET", "oauth2/server/authorize") || r.is("POST", "oauth2/server/authorize")) {
            Map<String, String> hidden = new LinkedHashMap<>();
            for (String name : new String[]{"response_type", "client_id", "redirect_uri"}) hidden.put(name, r.param(name));
            if (!r.param("client_id").equals(data.oauthClient.id)) return page("Error", null, "Unknown client.", hidden);
            User u = r.method.equals("POST") ? data.signIn(r.param("userName"), r.param("password"), r.param("domain")) : null;
            if (u == null) return page("Sign in", r.base + "oauth2/server/authorize", r.method.equals("POST") ? "Invalid user name or password." : "", hidden);
            String code = UUID.randomUUID().toString();
            data.codes.put(code, u);
            return page("Success code=" + code, null, "Signed in as " + u.fullName, Collections.emptyMap());
        }
        if (r.is("POST", "oauth2/server/token")) {
            return token(r);
        }
        if (r.is("POST", "Rest/Authentication/logout")) {
            data.sessions.remove(r.session);
            data.tokens.remove(r.token);
            r.exchange.getResponseHeaders().add("Set-Cookie", COOKIE + "=; Path=/; Max-Age=0");
            return map("isSuccessful", true);
        }
        return null;
    }

    private String version(Request r) {
        return r.mode.equals("v10") ? "10.6.1.2082" : data.config.get("serverVersion").getAsString();
    }

    private void startSession(Request r, User u) {
        String id = UUID.randomUUID().toString();
        data.sessions.put(id, u);
        r.exchange.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + id + "; Path=/; HttpOnly");
    }

    private Object token(Request r) {
        String basic = "Basic " + Base64.getEncoder().encodeToString(
                (data.oauthClient.id + ":" + data.oauthClient.secret).getBytes(StandardCharsets.UTF_8));
        if (!basic.equals(r.exchange.getRequestHeaders().getFirst("Authorization"))) return new Reply(401, map("error", "invalid_client"));
        User u = null;
        if (r.param("grant_type").equals("authorization_code")) {
            u = data.codes.remove(r.param("code"));
        } else if (r.param("grant_type").equals("refresh_token")) {
            for (Token t : new ArrayList<>(data.tokens)) {
                if (t.refresh.equals(r.param("refresh_token"))) {
                    data.tokens.remove(t);
                    u = t.user;
                }
            }
        }
        if (u == null) return new Reply(400, map("error", "invalid_grant"));
        Token t = data.issue(u);
        return map("access_token", t.access, "refresh_token", t.refresh, "token_type", "Bearer", "expires_in", 3600);
    }

    /** Calls of a signed-in user (session cookie or bearer token). */
    private Object userRoute(Request r, User u) {
        String id;
        if (r.is("GET", "Rest/Users/CurrentUser") || r.is("GET", "Rest/Users/CurrentUserGuid")) return userJson(u);
        if (r.is("GET", "Rest/Multilanguage/EnabledLanguages")) {
            List<Object> result = new ArrayList<>();
            for (Language l : data.languages) result.add(map("key", l.key, "name", l.name));
            return map("result", result);
        }
        if (r.is("GET", "Rest/Multilanguage/Client")) {
            String culture = r.param("cultureName").split("[-_]")[0];
            for (Language l : data.languages) if (l.key.split("-")[0].equalsIgnoreCase(culture)) return l.pack;
            return data.languages.get(0).pack;
        }
        if (r.is("GET", "Api/Theme/Current")) return map("logo", "data:image/png;base64," + LOGO);
        if (r.is("GET", "Rest/Theme/LogoImage")) return map("image", LOGO);
        if (r.is("GET", "Api/Authentication/NotificationHubConnection")) return map("connectionString", "", "hubName", "");
        if (r.is("PUT", "Api/Users/UpdateSettings")) {
            if (r.params.containsKey("fullName")) u.fullName = r.param("fullName");
            if (r.params.containsKey("email")) u.email = r.param("email");
            if (r.params.containsKey("notifyByEmail")) u.notifyByEmail = Boolean.parseBoolean(r.param("notifyByEmail"));
            if (r.params.containsKey("startPage")) u.startPage = r.intParam("startPage", 0);
            if (r.params.containsKey("delegateUser")) u.delegateUser = r.intParam("delegateUser", 0);
            if (r.params.containsKey("delegateEnabled")) u.delegateEnabled = Boolean.parseBoolean(r.param("delegateEnabled"));
            return map("isSuccessful", true);
        }
        if (r.is("POST", "Api/Users/UserPicture")) {
            u.picture = r.param("content");
            return map("isSuccessful", true);
        }
        if (r.is("GET", "Rest/Users/SearchUsersFromPreferences")) {
            List<Object> users = new ArrayList<>();
            for (User other : data.users) {
                if (contains(other.fullName, r.param("fullname")) || contains(other.userName, r.param("fullname"))) {
                    users.add(map("idUser", other.id, "user", other.fullName, "userName", other.userName,
                            "domain", other.domain, "idDelegateUser", other.delegateUser, "enableExpireAccount", false,
                            "enabled", true, "enabledForAssignation", true, "removableFromUserGroup", false,
                            "userPicture", other.picture));
                }
            }
            return map("users", users);
        }
        if (r.is("GET", "Rest/Authorization/MenuAuthorization")) {
            return map("permissions", Collections.singletonList(map("RenderObjects", data.menu)));
        }
        if (r.is("POST", "Api/PushNotifications/RegisterDevice")) {
            Device d = null;
            for (Device known : data.devices) if (known.token.equals(r.param("deviceToken")) && known.user == u.id) d = known;
            if (d == null) {
                d = new Device();
                d.id = UUID.randomUUID().toString();
                d.token = r.param("deviceToken");
                d.user = u.id;
                data.devices.add(d);
            }
            d.provider = r.param("provider");
            return map("value", d.id, "isSuccessful", true);
        }
        if ((id = r.after("DELETE", "Api/PushNotifications/UnRegisterDevice/")) != null) {
            String token = id;
            return map("isSuccess", data.devices.removeIf(d -> d.token.equals(token)));
        }
        if ((id = r.after("DELETE", "Api/PushNotifications/DeleteRegistration/")) != null) {
            String registration = id;
            return map("value", registration, "isSuccessful", data.devices.removeIf(d -> d.id.equals(registration)));
        }
        if (r.is("GET", "Rest/Profile/Organizations")) {
            List<Object> response = new ArrayList<>();
            for (Named o : data.organizations) {
                if (u.organizations.contains(o.id) && contains(o.name, r.param("name"))) response.add(map("id", o.id, "displayName", o.name));
            }
            return map("response", response);
        }
        if (r.is("GET", "Rest/Processes/RecentProcesses")) {
            List<Case> mine = new ArrayList<>();
            for (Case c : data.cases) if (c.creator == u.id) mine.add(c);
            mine.sort((a, b) -> b.creationDate.compareTo(a.creationDate));
            List<Object> processes = new ArrayList<>();
            List<Integer> seen = new ArrayList<>();
            for (Case c : mine) {
                if (!seen.contains(c.process) && seen.size() < r.intParam("numberOfProcesses", 5)) {
                    seen.add(c.process);
                    processes.add(processJson(data.process(c.process)));
                }
            }
            return map("processes", processes);
        }
        if (r.is("GET", "Rest/Processes/Categories")) return map("category", categories(r.intParam("idApp", 0), r.intParam("idCategory", 0), false));
        if (r.is("GET", "Rest/Processes/OfflineProcessTree")) return categories(0, 0, true);
        if (r.is("GET", "Rest/RenderForm/offlineForms")) {
            int changeSet = 0;
            for (Process p : data.processes) {
                if (p.offlineForm && ++changeSet > r.intParam("idChangeSet", 0)) {
                    return map("changeSet", changeSet, "changeSetType", 1, "result", map("wfClass", p.id,
                            "displayName", p.name, "renderVersion", p.renderVersion, "form", map("fields", new ArrayList<>())));
                }
            }
            return map("changeSet", r.intParam("idChangeSet", 0), "changeSetType", 0, "result", map());
        }
        if ((id = r.after("POST", "Rest/Processes/StartProcess/")) != null) {
            Process p = data.process(id);
            if (p == null) return map("status", "Process not found.", "hasStartForm", false);
            Case c = data.startCase(p, u, 0);
            return map("status", "", "hasStartForm", false, "idProcess", p.id, "caseInfo", gson.toJson(caseInfo(c)));
        }
        if (r.is("POST", "Rest/Cases")) {
            Process p = data.process(r.param("idWfClass"));
            if (p == null) return map("status", "Process not found.");
            return caseInfo(data.startCase(p, u, r.intParam("idOrganization", 0)));
        }
        if (r.is("POST", "Rest/Cases/SaveAsynchWorkItemOffLine")) return saveOffline(r, u);
        if ((id = r.after("GET", "Rest/Cases/")) != null && id.toLowerCase(Locale.ROOT).endsWith("/summary")) {
            Case c = data.findCase(parseInt(id.substring(0, id.indexOf('/'))));
            return c == null ? NOT_FOUND : summary(c, r.param("onlyUserWorkItems").equals("false") ? null : u, u);
        }
        if (r.is("POST", "Rest/Favorites")) {
            Case c = data.findCase(r.intParam("idObject", 0));
            if (c == null) return NOT_FOUND;
            Favorite f = data.favorite(u, c);
            if (f == null) {
                f = new Favorite();
                f.guid = UUID.randomUUID().toString();
                f.user = u.id;
                f.caseId = c.id;
                data.favorites.add(f);
            }
            return map("idFavorites", f.guid);
        }
        if ((id = r.after("DELETE", "Rest/Favorites/")) != null) {
            String guid = id;
            return map("deleted", data.favorites.removeIf(f -> f.user == u.id && f.guid.equals(guid)));
        }
        if (r.is("GET", "Api/Cases/Activities/Count")) return map("count", activities(r, u, false).size());
        if (r.is("GET", "Api/Cases/Activities")) return activitiesJson(r, u);
        if (r.is("GET", "Rest/Processes/SearchCases")) return searchCasesJson(r, u);
        if (r.is("GET", "Rest/Processes/CustomizedColumnsDataInfo")) return customizedColumnsJson(r, u);
        return null;
    }

    private Map<String, Object> userJson(User u) {
        List<Object> properties = new ArrayList<>();
        String[][] values = {{"contactemail", u.email}, {"notifbyemail", String.valueOf(u.notifyByEmail)},
                {"userstartpage", String.valueOf(u.startPage)}, {"delegateenabled", u.delegateEnabled ? "1" : "0"},
                {"offlineforms", "true"}, {"fullname", u.fullName}};
        for (String[] value : values) properties.add(map("key", value[0], "value", value[1]));
        User delegate = data.user(u.delegateUser);
        return map("idUser", u.id, "userName", u.userName, "domain", u.domain, "userGuid", u.guid,
                "userFullName", u.fullName, "language", u.language, "symbol", "$", "decimalSeparator", ".",
                "groupSeparator", ",", "decimalDigits", "2", "shortDateFormat", "MM/dd/yyyy", "timeFormat", "H:mm",
                "longDateFormat", "dddd, MMMM dd, yyyy", "twoDigitYearMax", 2029, "twoDigitYearMaxDelta", 16,
                "uploadMaxFileSize", "1048576", "skipSubprocessGlobalForm", true, "offlineForms", true,
                "allowSaveCredentials", true, "isMultiOrganization", u.organizations.size() > 1,
                "userPicture", u.picture, "delegateUserName", delegate == null ? "" : delegate.fullName,
                "idDelegateUser", u.delegateUser, "associatedStakeholders", u.stakeholders, "sUserProperties", properties);
    }

    private Map<String, Object> processJson(Process p) {
        return map("idWFClass", p.id, "idCategory", p.id, "displayName", p.name, "description", p.description,
                "renderVersion", p.renderVersion, "isProcess", true, "hasOfflineForm", p.offlineForm,
                "isAdhocProcess", p.guid != null, "guidCategory", p.guid == null ? "" : p.guid);
    }

    /**
     * Top level (no ids): the apps; idApp: that app's categories; idCategory: that category's
     * processes. The offline tree nests all three under "subCategories", keeping only processes
     * that have an offline form.
     */
    private List<Object> categories(int idApp, int idCategory, boolean offline) {
        List<Object> result = new ArrayList<>();
        if (idCategory > 0) {
            for (Process p : data.processes) if (p.category == idCategory && (p.offlineForm || !offline)) result.add(processJson(p));
        } else if (idApp > 0) {
            for (Category c : data.categories) {
                if (c.app != idApp) continue;
                Map<String, Object> category = map("idCategory", c.id, "displayName", c.name, "description", "",
                        "renderVersion", 0, "isProcess", false);
                if (offline) category.put("subCategories", categories(0, c.id, true));
                result.add(category);
            }
        } else {
            for (Named a : data.apps) {
                Map<String, Object> app = map("idApp", a.id, "idCategory", a.id, "appName", a.name, "displayName", a.name);
                if (offline) app.put("subCategories", categories(a.id, 0, true));
                result.add(app);
            }
        }
        return result;
    }

    private Map<String, Object> caseInfo(Case c) {
        Process p = data.process(c.process);
        List<Object> workItems = new ArrayList<>();
        for (WorkItem w : data.open(c, null)) {
            workItems.add(map("idWorkItem", w.id, "idCase", c.id, "idTask", w.task, "idWorkFlow", p.id,
                    "taskType", "UserTask", "displayName", data.task(p, w.task).name,
                    "estimatedSolutionDate", StandInData.date(w.dueDate), "isAsynch", false));
        }
        return map("status", "", "idCase", c.id, "idWorkFlow", p.id, "radNumber", c.radNumber, "hasGlobalForm", false,
                "formsRenderVersion", p.renderVersion, "idCaseForGlobalForm", 0, "msgTask", "", "workItems", workItems);
    }

    /**
     * An outbox form: completes the user's work item (idWorkItem, or the first pending one) of
     * the case idCase; when that case has none pending for the user (a case drafted offline), it
     * starts a case of the process idWfClass (optional idOrganization) and completes its first one.
     */
    private Object saveOffline(Request r, User u) {
        Case c = data.findCase(r.intParam("idCase", 0));
        WorkItem item = null;
        for (WorkItem w : c == null ? new ArrayList<WorkItem>() : data.open(c, u)) {
            if (item == null && (r.intParam("idWorkItem", 0) == 0 || r.intParam("idWorkItem", 0) == w.id)) item = w;
        }
        if (item == null) {
            Process p = data.process(r.param("idWfClass"));
            if (p == null) return NOT_FOUND;
            c = data.startCase(p, u, r.intParam("idOrganization", 0));
            item = c.workItems.get(0);
        }
        data.advance(item);
        return map("isSuccessful", true, "idCase", item.owner.id, "radNumber", item.owner.radNumber);
    }

    private Map<String, Object> summary(Case c, User only, User u) {
        Process p = data.process(c.process);
        Favorite f = data.favorite(u, c);
        List<Object> state = new ArrayList<>();
        for (WorkItem w : data.open(c, only)) {
            state.add(map("idWorkItem", w.id, "state", data.task(p, w.task).name, "colorState", StandInData.state(w),
                    "estimatedSolutionDate", StandInData.date(w.dueDate), "idCase", c.id, "idTask", w.task,
                    "isEvent", false, "helpUrl", "", "idActivity", String.valueOf(w.task),
                    "displayName", data.task(p, w.task).name, "tskDescription", "", "assignToCurrentUser", w.user == u.id,
                    "allowReleaseActivity", false, "allowsReassign", true,
                    "entryDateWorkItem", StandInData.date(w.entryDate), "guidWorkItem", "wi-" + w.id));
        }
        return map("idCase", c.id, "caseNumber", c.radNumber, "process", p.name, "processPath", processPath(p),
                "creationDate", StandInData.date(c.creationDate), "estimatedSolutionDate", StandInData.date(due(data.open(c, null))),
                "solutionDate", StandInData.date(c.solutionDate), "isOpen", !c.closed, "idParentCase", 0,
                "parentDisplayName", "", "idWorkflowParentCase", 0, "radNumberParentCase", "", "isFavorite", f != null,
                "guidFavorite", f == null ? "" : f.guid, "hasGlobalForm", false, "idPlan", "", "idAdhocProcess",
                p.guid == null ? "" : p.guid, "isClosed", c.closed, "contextualized", false, "isActivityPlan", false,
                "isAdhocProcess", p.guid != null, "idWorkFlow", p.id, "currentState", state);
    }

    private String processPath(Process p) {
        for (Category c : data.categories) {
            if (c.id != p.category) continue;
            for (Named a : data.apps) if (a.id == c.app) return a.name + "/" + c.name + "/" + p.name;
        }
        return p.name;
    }

    /** The earliest due date of the work items, or null. */
    private LocalDateTime due(List<WorkItem> items) {
        LocalDateTime due = null;
        for (WorkItem w : items) if (due == null || w.dueDate.isBefore(due)) due = w.dueDate;
        return due;
    }

    /** The user's pending work items that pass the filters, newest first. */
    private List<WorkItem> activities(Request r, User u, boolean filter) {
        List<WorkItem> result = new ArrayList<>();
        for (Case c : data.cases) {
            for (WorkItem w : data.open(c, u)) if (!filter || matches(r, u, c, Collections.singletonList(w))) result.add(w);
        }
        result.sort((a, b) -> b.id - a.id);
        return result;
    }

    /**
     * query: case number, process or task name (case-insensitive); isFavorite=true: favourites
     * only; creationDateMin/Max: case creation day; expirationDateMin/Max and taskState: a work
     * item's due day and colour; idWorkflow: the process. Empty or missing parameters don't filter.
     */
    private boolean matches(Request r, User u, Case c, List<WorkItem> items) {
        Process p = data.process(c.process);
        String query = r.param("query");
        if (!query.isEmpty()) {
            boolean hit = contains(c.radNumber, query) || contains(p.name, query);
            for (WorkItem w : items) hit |= contains(data.task(p, w.task).name, query);
            if (!hit) return false;
        }
        if (r.param("isFavorite").equalsIgnoreCase("true") && data.favorite(u, c) == null) return false;
        if (!inRange(c.creationDate, r.param("creationDateMin"), r.param("creationDateMax"))) return false;
        if (r.intParam("idWorkflow", 0) > 0 && r.intParam("idWorkflow", 0) != c.process) return false;
        String state = r.param("taskState");
        String min = r.param("expirationDateMin");
        String max = r.param("expirationDateMax");
        if (state.isEmpty() && min.isEmpty() && max.isEmpty()) return true;
        for (WorkItem w : items) {
            if ((state.isEmpty() || state.equalsIgnoreCase(StandInData.state(w))) && inRange(w.dueDate, min, max)) return true;
        }
        return false;
    }

    private static boolean inRange(LocalDateTime date, String min, String max) {
        if (min.isEmpty() && max.isEmpty()) return true;
        if (date == null) return false;
        LocalDate day = date.toLocalDate();
        return (min.isEmpty() || !day.isBefore(LocalDate.parse(min.substring(0, 10))))
                && (max.isEmpty() || !day.isAfter(LocalDate.parse(max.substring(0, 10))));
    }

    /** pageSize/page (1-based) of the list; pages[0] gets the page, pages[1] the page count. */
    private static <T> List<T> page(Request r, List<T> all, int defaultSize, int[] pages) {
        int size = Math.max(1, r.intParam("pageSize", defaultSize));
        pages[0] = Math.max(1, r.intParam("page", 1));
        pages[1] = Math.max(1, (all.size() + size - 1) / size);
        int from = Math.min(all.size(), (pages[0] - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private Map<String, Object> activitiesJson(Request r, User u) {
        int[] pages = new int[2];
        List<Object> headers = new ArrayList<>();
        for (String header : HEADERS) headers.add(map("fieldName", header));
        List<Object> rows = new ArrayList<>();
        for (WorkItem w : page(r, activities(r, u, true), 30, pages)) {
            Case c = w.owner;
            Process p = data.process(c.process);
            Favorite f = data.favorite(u, c);
            rows.add(list(c.radNumber, p.name, data.task(p, w.task).name, StandInData.date(c.creationDate),
                    StandInData.date(w.dueDate), StandInData.date(c.solutionDate), c.id, w.id,
                    StandInData.date(w.entryDate), w.task, StandInData.state(w), p.id, f != null, 0, f == null ? "" : f.guid));
        }
        return map("totalPages", pages[1], "currentPage", pages[0], "headers", headers, "rows", rows);
    }

    private Map<String, Object> searchCasesJson(Request r, User u) {
        int[] pages = new int[2];
        List<Object> elements = new ArrayList<>();
        for (WorkItem w : page(r, activities(r, u, true), 30, pages)) {
            Case c = w.owner;
            Process p = data.process(c.process);
            Favorite f = data.favorite(u, c);
            String task = data.task(p, w.task).name;
            List<Object> inner = list(list("wfclsdisplayname", p.name), list("radnumber", c.radNumber),
                    list("currenttask", task), list("wiestimatedsolutiondate", StandInData.date(w.dueDate)));
            elements.add(list(c.id, w.id, w.task, StandInData.date(w.entryDate), task, StandInData.date(c.creationDate),
                    inner, p.id, "", f != null, p.id, 0));
        }
        return map("totalPages", pages[1], "page", pages[0], "elements", elements);
    }

    /** The user's cases (created or worked on), filtered, with idCase narrowing to one case. */
    private Map<String, Object> customizedColumnsJson(Request r, User u) {
        List<Case> all = new ArrayList<>();
        for (Case c : data.cases) {
            boolean involved = c.creator == u.id;
            for (WorkItem w : c.workItems) involved |= w.user == u.id;
            if (involved && (r.intParam("idCase", 0) == 0 || r.intParam("idCase", 0) == c.id)
                    && matches(r, u, c, data.open(c, u))) {
                all.add(c);
            }
        }
        all.sort((a, b) -> b.id - a.id);
        int[] pages = new int[2];
        List<Object> rows = new ArrayList<>();
        List<Integer> ids = new ArrayList<>();
        for (Case c : page(r, all, 10, pages)) {
            Process p = data.process(c.process);
            Favorite f = data.favorite(u, c);
            List<WorkItem> open = data.open(c, u);
            List<Object> workItems = new ArrayList<>();
            for (WorkItem w : open) {
                String state = StandInData.state(w);
                workItems.add(map("idTask", w.task, "idWorkItem", w.id, "TaskName", data.task(p, w.task).name,
                        "State", state.substring(0, 1).toUpperCase(Locale.ROOT) + state.substring(1)));
            }
            List<Object> fields = list(
                    map("DisplayName", "Case", "DataType", "String", "Value", c.radNumber, "isRadNumber", "true"),
                    map("DisplayName", "Process", "DataType", "String", "Value", p.name, "isRadNumber", "false"),
                    map("DisplayName", "Estimated solution date", "DataType", "DateTime", "Value", StandInData.date(due(open)), "isRadNumber", "false"),
                    map("DisplayName", "Creation date", "DataType", "DateTime", "Value", StandInData.date(c.creationDate), "isRadNumber", "false"),
                    map("DisplayName", "Activities", "DataType", "WorkItems", "Value", "", "isRadNumber", "false", "workitems", workItems));
            ids.add(c.id);
            rows.add(map("id", c.id, "idWFClass", p.id, "idWorkFlow", p.id, "isFavorite", String.valueOf(f != null),
                    "guidFavorite", f == null ? "" : f.guid, "isActivityPlan", false,
                    "taskState", open.isEmpty() ? "black" : StandInData.state(open.get(0)), "fields", fields));
        }
        return map("cases", map("page", pages[0], "totalPages", pages[1], "lstIdCases", ids, "rows", rows));
    }

    private static String page(String title, String action, String message, Map<String, String> hidden) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(escape(title)).append("</title></head><body><p>").append(escape(message)).append("</p>");
        if (action != null) {
            html.append("<form method=\"post\" action=\"").append(escape(action)).append("\">");
            for (Map.Entry<String, String> e : hidden.entrySet()) {
                html.append("<input type=\"hidden\" name=\"").append(escape(e.getKey())).append("\" value=\"")
                        .append(escape(e.getValue())).append("\">");
            }
            html.append("<input name=\"userName\" placeholder=\"User\"><input name=\"password\" type=\"password\" placeholder=\"Password\">")
                    .append("<input name=\"domain\" placeholder=\"Domain\"><button type=\"submit\">Sign in</button></form>");
        }
        return html.append("</body></html>").toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static boolean contains(String text, String part) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }

    private static int parseInt(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static List<Object> list(Object... values) {
        List<Object> list = new ArrayList<>();
        Collections.addAll(list, values);
        return list;
    }
}
