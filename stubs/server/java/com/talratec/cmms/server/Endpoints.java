// Part of stubs/server, the stand-in for the app's PHP server (see StubServer).
package com.talratec.cmms.server;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.*;

import static com.talratec.cmms.server.StubServer.*;

/** Start-up, sign-in, Home and its tabs, dashboards, notifications, profile. */
final class Endpoints {
    /**
     * Registers handlers by action name on the stub server. Each handler reads request parameters
     * through r.s and answers with a map made by row, ok or fail, reading and changing the
     * server's shared in-memory tables through find, one and insert. emp looks an employee up
     * first by login id and then by employee id. employees and authenticate_login return employee
     * rows without the password column. get_dropdown returns one entry per name in this
     * space-separated list, each holding that table's rows.
     */
    static final String MASTERS = "CostCenter account FaultCode Priority ActionCode WorkArea CasuseCode WorkClass wrk_group WorkorderStatus WorkType"
            + " Assetcode CriticalFactor AssetGroupCode AssetLevel AssetLocation AssetStatus AssetType Auto_Numnering Wko_Auto_numbering"
            + " RatingQuestion HoursType TimeCraft supplier uom tax_cd AssetInService AssetOutOfService";

    static void register(StubServer s) {
        s.on("get_version", r -> {
            Map<String, Object> v = s.t("sys_ver").get(0);
            Map<String, Object> m = row("status", "Update Alert", "message", "Please update the app to version " + v.get("version"));
            m.putAll(v);
            return m;
        });
        s.on("get_sitecode", r -> ok(s.find("site")));
        s.on("get_default_site_cd", r -> {
            Map<String, Object> e = emp(s, r.s("empl_id"));
            if (e == null) return fail("Employee " + r.s("empl_id") + " not found");
            Map<String, Object> site = s.one("site", "site_cd", e.get("default_site"));
            return row("status", "SUCCESS", "message", "Successfully", "default_site", site == null ? "" : site.get("site_cd") + " : " + site.get("site_name"));
        });
        s.on("authenticate_login", r -> {
            Map<String, Object> e = emp(s, r.s("login_id"));
            if (e == null || !str(e.get("password")).equals(r.s("password"))) return fail("Invalid Login ID or Password");
            if (!r.s("site_cd").equalsIgnoreCase(str(e.get("site_cd")))) return fail("You are not authorized for site " + r.s("site_cd"));
            return ok(List.of(without(e, "password")));
        });
        s.on("get_default_values", r -> {
            Map<String, Object> d = s.one("dft_mst", "site_cd", r.s("site_cd"));
            return d == null ? fail("No default values for site " + r.s("site_cd")) : ok(List.of(d), "ad_authentication", d.get("ad_authentication"));
        });
        s.on("insert_mobile_info", r -> {
            String dvc = r.p.containsKey("dvc_id") ? r.s("dvc_id") : "null";
            s.t("mobile_info").removeIf(m -> str(m.get("dvc_id")).equals(dvc));
            s.insert("mobile_info", row("site_cd", r.s("site_cd"), "brand", r.s("brand"), "model", r.s("model"), "online", r.s("online"),
                    "last_user", r.s("last_user"), "DateTime", date(r.s("DateTime")), "token", r.s("token"), "dvc_id", dvc));
            return ok(new ArrayList<>());
        });
        s.on("get_device_user", r -> s.one("mobile_info", "dvc_id", r.p.containsKey("dvc_usr_dvc_id") ? r.s("dvc_usr_dvc_id") : "null") != null
                ? ok(new ArrayList<>()) : fail("This device is no longer registered, please login again"));
        s.on("get_delete_mobile_info", r -> {
            s.t("mobile_info").removeIf(m -> str(m.get("dvc_id")).equals(r.s("tkn_dvc_id")));
            return ok(new ArrayList<>());
        });
        s.on("get_dashbord_permission", r -> {
            Map<String, Object> e = emp(s, r.s("login_id"));
            return e == null ? fail("User " + r.s("login_id") + " not found") : ok(s.find("cf_menu", "site_cd", r.s("site_cd"), "login_id", e.get("emp_mst_login_id")));
        });
        s.on("get_dropdown", r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            String type = r.s("type").isEmpty() ? "All" : r.s("type");
            for (String n : MASTERS.split(" ")) data.put(n, s.find(n));
            // Replaces the unfiltered CostCenter rows the loop put in, so only the site's cost
            // centres are sent; the key keeps its first position in the LinkedHashMap.
            data.put("CostCenter", s.find("CostCenter", "site_cd", r.s("site_cd")));
            data.put("Employee", employees(s, r.s("site_cd")));
            data.put("MRStockno", s.find("itm_mst", "site_cd", r.s("site_cd")));
            data.put("emp_ls5", s.find("emp_ls5", "emp_mst_empl_id", r.s("EmpID")));
            // Any type other than All keeps only that one key; a type that matches no key leaves
            // the data map empty.
            if (!type.equals("All")) data.keySet().retainAll(List.of(type));
            return ok(data);
        });

        // Home tab charts
        s.on("get_report_wo_by_current_week", r -> {
            List<Map<String, Object>> days = new ArrayList<>();
            // Moves back to Monday, since getValue runs from 1 for Monday to 7 for Sunday. On a
            // Wednesday (3) it goes back 2 days.
            LocalDate d = LocalDate.now().minusDays(LocalDate.now().getDayOfWeek().getValue() - 1);
            for (int i = 0; i < 7; i++, d = d.plusDays(1)) {
                String day = d.toString();
                days.add(row("DAY_NAME", d.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH), "DATEE", String.valueOf(d.getDayOfMonth()),
                        "MONTHH", String.valueOf(d.getMonthValue()),
                        "Total", String.valueOf(s.find("wko", "site_cd", r.s("site_cd"), "wko_det_assign_to", r.s("emp_id"), ">wko_mst_org_date", day, "<wko_mst_org_date", day).size())));
            }
            return ok(days);
        });
        s.on("get_report_status_by_current_month", r -> {
            LocalDate first = LocalDate.now().withDayOfMonth(1);
            List<Map<String, Object>> wos = s.find("wko", "site_cd", r.s("site_cd"), "wko_det_assign_to", r.s("emp_id"),
                    ">wko_mst_org_date", first.toString(), "<wko_mst_org_date", first.plusMonths(1).minusDays(1).toString());
            Map<String, Integer> by = new TreeMap<>();
            for (Map<String, Object> w : wos) by.merge(str(w.get("wrk_sts_typ_cd")), 1, Integer::sum);
            List<Map<String, Object>> res = new ArrayList<>();
            by.forEach((k, n) -> res.add(row("columns", k, "Perctage", fmt(Math.round(n * 1000.0 / wos.size()) / 10.0))));
            return ok(res);
        });
        s.on("get_notification_list", r -> {
            List<Map<String, Object>> l = s.find("notification", "site_cd", r.s("site_cd"), "ntf_log_to", r.s("ntf_log_to"));
            l.sort(Comparator.comparing((Map<String, Object> n) -> str(n.get("ntf_log_send_date"))).reversed());
            return ok(l);
        });
        s.on("update_passwod", r -> {
            Map<String, Object> e = emp(s, r.s("login_id"));
            if (e == null) return fail("User " + r.s("login_id") + " not found");
            if (r.s("new_passwod").isEmpty()) return fail("Password must not be empty");
            e.put("password", r.s("new_passwod"));
            return row("status", "SUCCESS", "message", "Password changed successfully");
        });
        s.on("get_emp_detail", r -> ok(employees(s, r.s("site_cd"))));
        s.on("get_syn_mst", r -> ok(s.find("syn_mst", "site_cd", r.s("site_cd"), "audit_user", r.s("audit_user"), "syn_mst_dvc_id", r.s("syn_mst_dvc_id"))));
    }

    /** An employee by login id or employee id. */
    static Map<String, Object> emp(StubServer s, String id) {
        Map<String, Object> e = s.one("employee", "emp_mst_login_id", id);
        // Falls back to the employee id only when no login id matched and the id is not empty.
        return e != null || id.isEmpty() ? e : s.one("employee", "emp_mst_empl_id", id);
    }

    static List<Map<String, Object>> employees(StubServer s, String site) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> e : s.find("employee", "site_cd", site)) l.add(without(e, "password"));
        return l;
    }
}
