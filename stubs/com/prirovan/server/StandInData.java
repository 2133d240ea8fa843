/*
 * Data of the business-process server stand-in (StandInServer), in place of the real server's
 * database: the model of seed.json (read with Gson from the class path resource
 * /com/prirovan/server/seed.json) and the state the server changes at run time (cases and work
 * items, favourites, sessions, tokens, device registrations). Seed dates are day offsets from
 * today, so the overdue/today/upcoming states hold on any day.
 */
package com.prirovan.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class StandInData {

    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    JsonObject config;
    Client oauthClient;
    List<String> domains;
    List<String> menu;
    List<Language> languages;
    List<Named> organizations;
    List<User> users;
    List<Named> apps;
    List<Category> categories;
    List<Process> processes;
    List<Case> cases;
    List<Favorite> favorites;

    final transient List<Device> devices = new ArrayList<>();
    final transient Map<String, User> sessions = new HashMap<>();
    final transient Map<String, User> codes = new HashMap<>();
    final transient List<Token> tokens = new ArrayList<>();

    static class Named { int id; String name; }

    static class Client { String id; String secret; }

    static class Language { String key; String name; JsonObject pack; }

    static class User {
        int id; String userName; String password; String domain; String fullName; String email;
        String guid; String language; String picture = "";
        List<Integer> organizations = new ArrayList<>(); List<String> stakeholders = new ArrayList<>();
        boolean notifyByEmail; int startPage; int delegateUser; boolean delegateEnabled;
    }

    static class Category { int id; int app; String name; }

    static class Process {
        int id; int category; int renderVersion; String name; String description; String guid;
        boolean offlineForm; List<Task> tasks;
    }

    static class Task { int id; int days; String name; }

    static class Case {
        int id; int process; int creator; int created; int organization; String radNumber; boolean closed;
        List<WorkItem> workItems = new ArrayList<>();
        transient LocalDateTime creationDate;
        transient LocalDateTime solutionDate;
    }

    static class WorkItem {
        int id; int task; int user; int due; boolean done;
        transient Case owner;
        transient LocalDateTime dueDate;
        transient LocalDateTime entryDate;
    }

    static class Favorite { String guid; int user; int caseId; }

    static class Device { String id; String token; String provider; int user; }

    static class Token { String access; String refresh; User user; long expires; }

    static StandInData load() {
        try (Reader reader = new InputStreamReader(
                StandInData.class.getResourceAsStream("/com/prirovan/server/seed.json"), StandardCharsets.UTF_8)) {
            StandInData data = new Gson().fromJson(reader, StandInData.class);
            LocalDate today = LocalDate.now();
            for (Case c : data.cases) {
                c.creationDate = today.plusDays(c.created).atTime(9, 0);
                for (WorkItem w : c.workItems) {
                    w.owner = c;
                    w.entryDate = c.creationDate;
                    w.dueDate = today.plusDays(w.due).atTime(23, 59, 59);
                    if (c.closed && (c.solutionDate == null || w.dueDate.isAfter(c.solutionDate))) {
                        c.solutionDate = w.dueDate;
                    }
                }
            }
            return data;
        } catch (Exception e) {
            throw new IllegalStateException("seed.json", e);
        }
    }

    static String date(LocalDateTime date) {
        return date == null ? "" : ISO.format(date);
    }

    /** red: overdue, yellow: due today, green: upcoming, black: no due date. */
    static String state(WorkItem w) {
        if (w.dueDate == null) return "black";
        LocalDate due = w.dueDate.toLocalDate();
        LocalDate today = LocalDate.now();
        return due.isBefore(today) ? "red" : due.isEqual(today) ? "yellow" : "green";
    }

    User signIn(String userName, String password, String domain) {
        for (User u : users) {
            if (u.userName.equalsIgnoreCase(userName) && u.password.equals(password)
                    && (domain == null || domain.isEmpty() || u.domain.equalsIgnoreCase(domain))) {
                return u;
            }
        }
        return null;
    }

    User user(int id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    Process process(String idOrGuid) {
        for (Process p : processes) {
            if (String.valueOf(p.id).equals(idOrGuid) || idOrGuid.equalsIgnoreCase(p.guid)) return p;
        }
        return null;
    }

    Process process(int id) {
        return process(String.valueOf(id));
    }

    Task task(Process p, int id) {
        for (Task t : p.tasks) if (t.id == id) return t;
        return p.tasks.get(0);
    }

    Case findCase(int id) {
        for (Case c : cases) if (c.id == id) return c;
        return null;
    }

    Favorite favorite(User u, Case c) {
        for (Favorite f : favorites) if (f.user == u.id && f.caseId == c.id) return f;
        return null;
    }

    /** The case's pending work items, of one user or (user null) of everyone. */
    List<WorkItem> open(Case c, User u) {
        List<WorkItem> result = new ArrayList<>();
        if (c.closed) return result;
        for (WorkItem w : c.workItems) if (!w.done && (u == null || w.user == u.id)) result.add(w);
        return result;
    }

    Case startCase(Process p, User u, int organization) {
        Case c = new Case();
        for (Case other : cases) c.id = Math.max(c.id, other.id);
        c.id++;
        c.process = p.id;
        c.creator = u.id;
        c.organization = organization;
        c.radNumber = "C-" + c.id;
        c.creationDate = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
        cases.add(c);
        addWorkItem(c, p.tasks.get(0), u);
        return c;
    }

    /** Completes the work item and assigns the process's next task to the same user, or closes the case. */
    void advance(WorkItem w) {
        Case c = w.owner;
        Process p = process(c.process);
        w.done = true;
        int next = p.tasks.indexOf(task(p, w.task)) + 1;
        if (next < p.tasks.size()) {
            addWorkItem(c, p.tasks.get(next), user(w.user));
        } else if (open(c, null).isEmpty()) {
            c.closed = true;
            c.solutionDate = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
        }
    }

    private void addWorkItem(Case c, Task t, User u) {
        WorkItem w = new WorkItem();
        for (Case other : cases) for (WorkItem item : other.workItems) w.id = Math.max(w.id, item.id);
        w.id++;
        w.task = t.id;
        w.user = u.id;
        w.owner = c;
        w.entryDate = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
        w.dueDate = LocalDate.now().plusDays(t.days).atTime(23, 59, 59);
        c.workItems.add(w);
    }

    Token issue(User u) {
        Token t = new Token();
        t.access = UUID.randomUUID().toString();
        t.refresh = UUID.randomUUID().toString();
        t.user = u;
        t.expires = System.currentTimeMillis() + 3600_000L;
        tokens.add(t);
        return t;
    }
}
