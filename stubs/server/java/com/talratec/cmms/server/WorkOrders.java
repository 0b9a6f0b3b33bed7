// Part of stubs/server, the stand-in for the app's PHP server (see StubServer).
package com.talratec.cmms.server;

import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.talratec.cmms.server.StubServer.*;

/** Work orders with their sub-screens (time cards, completion, checklists, attachments ...), work requests, offline download/upload. */
final class WorkOrders {
    static void register(StubServer s) {
        // ---- lists and dashboards ----
        s.on("get_workorderlist", r -> {
            List<Map<String, Object>> all = wos(s, r), tab = new ArrayList<>();
            for (Map<String, Object> w : all) if (match(w, "wrk_sts_typ_cd", r.s("wrk_sts_typ_cd"))) tab.add(w);
            return ok(tab, "Opens", count(all, "OPEN"), "Complete", count(all, "COMPLETE"), "Closes", count(all, "CLOSE"),
                    "message", tab.isEmpty() ? "No work order found" : "Successfully"); // WorkOrderListing shows it for an empty list
        });
        s.on("get_workorderlist_count_dashbord", r -> {
            int n = 0;
            for (Map<String, Object> w : wos(s, r)) if (match(w, "wrk_sts_typ_cd", r.s("wrk_sts_typ_cd"))) n++;
            return ok(List.of(row("total_Count", String.valueOf(n))), "count", String.valueOf(n));
        });
        s.on("get_workorder_Filter_dropdown", r -> {
            List<Map<String, Object>> types = new ArrayList<>();
            for (Map<String, Object> t : s.find("WorkType")) types.add(row("WorkType", t.get("wrk_typ_typ_cd")));
            return row("status", "SUCCESS", "message", "Successfully", "WorkorderStatus", s.find("WorkorderStatus"), "WorkArea", s.find("WorkArea"),
                    "AssetLocation", s.find("AssetLocation"), "Level", s.find("AssetLevel"), "emp_mst", Endpoints.employees(s, r.s("site_cd")),
                    "WorkType", types, "CostCenter", s.find("CostCenter", "site_cd", r.s("site_cd")));
        });
        s.on("get_work_request_dropdown", r -> row("status", "SUCCESS", "message", "Successfully", "WorkGroupCode", s.find("wrk_group")));
        // Chargeable's labour types: each work group as "rate - description", the rate becoming the invoice
        s.on("get_workorder_dropdown", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> g : s.find("wrk_group"))
                l.add(row("wrk_grp_grp_cd", g.get("wrk_grp_grp_cd"), "wrk_grp_desc", g.get("wrk_grp_rate") + " - " + g.get("wrk_grp_desc")));
            return row("status", "SUCCESS", "message", "Successfully", "wrk_group", l);
        });
        s.on("get_approva_list", r -> ok(s.find("WorkorderStatus", "wrk_sts_typ_cd", "OPEN")));

        // ---- create / edit a work order ----
        s.on("insert_workorder", r -> {
            if (r.s("wko_mst_descs").isEmpty()) return fail("Work description is required");
            String no = r.s("wko_mst_wo_no");
            if (no.isEmpty() || r.s("cnt_mst_numbering").matches("(?i)1|A|Auto|Y") || s.one("wko", "site_cd", r.s("site_cd"), "wko_mst_wo_no", no) != null)
                no = s.next("WO");
            Map<String, Object> w = s.add("wko", r.p, "wko_mst_wo_no", no, "audit_user", r.s("EmpID"), "audit_date", now(), "work_complete", "0");
            if (w.get("wko_mst_org_date") == null) w.put("wko_mst_org_date", now());
            asset(w, r);
            Map<String, Object> type = s.one("WorkType", "wrk_typ_typ_cd", r.s("wko_det_work_type"));
            w.put("wko_mst_type", type == null || str(type.get("wrk_typ_option")).isEmpty() ? "C" : type.get("wrk_typ_option"));
            status(s, w, r.s("wko_mst_status").isEmpty() ? "OPE" : r.s("wko_mst_status"));
            if (!r.s("wko_det_assign_to").isEmpty()) assign(s, w, r.s("wko_det_assign_to"), r.s("EmpID"), "");
            if (s.one("AssetOutOfService", "ast_sts_status", r.s("ast_mst_asset_status")) != null) down(s, w, r.s("ast_mst_asset_status"));
            log(s, r, "Work Order", no);
            return row("status", "SUCCESS", "message", "Work order " + no + " created successfully", "ROW_ID", w.get("RowID"), "WorkOrderno", no);
        });
        s.on("update_workorder", r -> {
            Map<String, Object> w = s.one("wko", "RowID", r.s("RowID"));
            if (w == null) return fail("Work order not found");
            String before = str(w.get("wko_det_assign_to"));
            set(w, without(r.p, "wko_mst_wo_no wko_det_assign_to"));
            asset(w, r);
            if (!r.s("wko_mst_status").isEmpty()) status(s, w, r.s("wko_mst_status"));
            String to = r.s("per_assignto").isEmpty() ? r.s("wko_det_assign_to") : r.s("per_assignto");
            if (!to.isEmpty() && !to.equals(before)) assign(s, w, to, r.s("EmpID"), r.s("assign_remake"));
            log(s, r, "Work Order", w.get("wko_mst_wo_no"));
            return row("status", "SUCCESS", "message", "Work order " + w.get("wko_mst_wo_no") + " updated successfully");
        });
        s.on("get_assign_history", r -> ok(s.find("wko_ls7", "mst_RowID", r.s("mst_RowID"))));
        s.on("get_purchasing_info", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> p : s.find("pur_mst", "site_cd", r.s("site_cd"), "wko_mst_wo_no", r.s("wko_mst_wo_no")))
                for (Map<String, Object> line : s.find("pur_ls1", "mst_RowID", p.get("RowID"))) {
                    Map<String, Object> m = new LinkedHashMap<>(line);
                    m.putAll(pick(p, "pur_mst_porqnnum pur_mst_rqn_date pur_mst_purq_approve"));
                    l.add(m);
                }
            return ok(l);
        });

        // ---- completion, downtime, chargeable ----
        s.on("get_action_workoder", r -> {
            Map<String, Object> w = s.one("wko", "RowID", r.s("rowid"));
            return w == null ? fail("Work order not found") : ok(List.of(action(w)));
        });
        s.on("off_get_action_workoder", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> w : mine(s, r)) {
                Map<String, Object> m = pick(w, "site_cd wko_det_cause_code wko_det_act_code wko_det_work_class wko_det_work_grp wrk_sts_status=wko_mst_status"
                        + " work_complete wko_det_corr_action mst_RowID=RowID RowID wko_mst_wo_no wko_mst_assetno wko_mst_work_area wko_mst_asset_location"
                        + " wko_mst_asset_level wko_mst_org_date wko_mst_due_date wko_mst_descs wko_det_note1");
                l.add(m);
            }
            return ok(l);
        });
        s.on("update_action_workorder", r -> {
            Map<String, Object> w = s.one("wko", "RowID", r.s("RowID"));
            if (w == null) return fail("Work order not found");
            set(w, pickReq(r, "wko_det_cause_code wko_det_act_code wko_det_work_class wko_det_work_grp wko_det_corr_action wko_det_note1"));
            if (!r.s("wko_mst_status_after").isEmpty()) status(s, w, r.s("wko_mst_status_after"));
            if (r.s("Is_checked").equals("true") || r.s("Is_checked").equals("1")) {
                w.put("work_complete", "1");
                if ("OPEN".equals(w.get("wrk_sts_typ_cd"))) w.put("wrk_sts_typ_cd", "COMPLETE");
                w.put("wko_det_datetime5", r.s("current_date").isEmpty() ? now() : date(r.s("current_date")));
            }
            log(s, r, "Work Order Completion", w.get("wko_mst_wo_no"));
            return row("status", "SUCCESS", "message", "Work order " + w.get("wko_mst_wo_no") + " updated successfully");
        });
        // WorkOrderAction refuses completion when data is not empty: one row while the work order has no time card
        s.on("get_time_card_list_count", r -> ok(s.find("wko_ls8", "mst_RowID", r.s("mst_RowID")).isEmpty()
                ? List.of(row("mst_RowID", r.s("mst_RowID"), "count", "0")) : new ArrayList<>()));
        s.on("get_work_order_asset_downtime", r -> ok(s.find("asset_downtime", "site_cd", r.s("site_cd"), "ast_dwntime_down_wo", r.s("ast_dwntime_down_wo"),
                "ast_dwntime_asset_no", r.s("ast_dwntime_asset_no"), "!ast_dwntime_rts_date", "1")));
        // the rows keep the minutes the app sends; DowntimeHistory reads the durations as milliseconds
        s.on("get_work_order_asset_downtime_history", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> d : s.find("asset_downtime", "site_cd", r.s("site_cd"), "ast_dwntime_asset_no", r.s("ast_dwntime_asset_no"),
                    "ast_dwntime_down_wo", r.s("ast_dwntime_down_wo"))) {
                Map<String, Object> m = new LinkedHashMap<>(d);
                for (String k : new String[]{"ast_dwntime_downtime", "ast_dwntime_repairtime"})
                    if (!str(d.get(k)).isEmpty()) m.put(k, String.valueOf(Math.round(Double.parseDouble(str(d.get(k))) * 60000)));
                l.add(m);
            }
            return ok(l);
        });
        s.on("update_work_order_asset_downtime", r -> {
            // column1 "Insert" (AssetDowntime with no open record) adds one; a blank rowid finds none
            Map<String, Object> d = r.s("column1").equals("Insert") ? s.add("asset_downtime", row())
                    : r.s("rowid").isEmpty() ? null : s.one("asset_downtime", "RowID", r.s("rowid"));
            if (d == null) return fail("Downtime record not found");
            set(d, without(r.p, "rowid"));
            for (String k : new String[]{"ast_dwntime_downtime", "ast_dwntime_repairtime"}) if (str(d.get(k)).isEmpty()) d.put(k, "0"); // numeric columns
            Map<String, Object> a = s.one("asset", "site_cd", r.s("site_cd"), "ast_mst_asset_no", d.get("ast_dwntime_asset_no"));
            if (a != null && !r.s("ast_dwntime_status_up").isEmpty() && d.get("ast_dwntime_rts_date") != null) a.put("ast_mst_asset_status", r.s("ast_dwntime_status_up"));
            return row("status", "SUCCESS", "message", "Downtime updated successfully");
        });
        s.on("get_chargeable", r -> {
            Map<String, Object> w = s.one("wko", "RowID", r.s("RowID"));
            return w == null ? fail("Work order not found") : ok(List.of(pick(w, "wko_det_safety wko_det_work_grp wko_det_numeric2 wko_det_numeric3")));
        });
        s.on("update_Chargeable_workorder", r -> {
            Map<String, Object> w = s.one("wko", "RowID", r.s("RowID"));
            if (w == null) return fail("Work order not found");
            set(w, pickReq(r, "wko_det_work_grp wko_det_numeric2 wko_det_numeric3 wko_det_safety"));
            return row("status", "SUCCESS", "message", "Chargeable updated successfully");
        });

        // ---- acknowledgement and response ----
        s.on("get_acknowledgement", r -> ok(s.find("RatingQuestion")));
        s.on("get_acknowledgement_list", r -> ok(pick(s.find("wko", "RowID", r.s("mst_RowID")), ACK)));
        s.on("off_get_acknowledgement_list", r -> ok(pick(mine(s, r), ACK + " mst_RowID=RowID RowID")));
        s.on("update_acknowledgement", r -> {
            Map<String, Object> w = s.one("wko", "RowID", r.s("mst_RowID"));
            if (w == null) return fail("Work order not found");
            for (String k : "rating1 rating2 rating3 ack_name ack_contact ack_id".split(" ")) w.put("wko_det_" + k, r.s(k));
            log(s, r, "Acknowledgement", w.get("wko_mst_wo_no"));
            return row("status", "SUCCESS", "message", "Acknowledgement updated successfully");
        });
        s.on("off_get_response", r -> ok(pick(mine(s, r), "site_cd mst_RowID=RowID wko_det_tech_resp_date wko_det_tech_resp_id wko_det_resp_contact"
                + " wko_det_resp_id wko_det_resp_name wko_det_resp_date RowID")));
        s.on("update_response", r -> {
            Map<String, Object> w = s.one("wko", "RowID", r.s("mst_RowID"));
            if (w == null) return fail("Work order not found");
            set(w, pickReq(r, "wko_det_tech_resp_date wko_det_tech_resp_id wko_det_resp_contact wko_det_resp_id wko_det_resp_date wko_det_resp_name wko_det_varchar9"));
            return row("status", "SUCCESS", "message", "Response updated successfully");
        });

        // ---- time cards ----
        s.on("get_time_card_list", r -> ok(s.find("wko_ls8", "site_cd", r.s("site_cd"), "mst_RowID", r.s("mst_RowID"))));
        s.on("get_timecard_list", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> w : mine(s, r)) l.addAll(s.find("wko_ls8", "mst_RowID", w.get("RowID")));
            return ok(l);
        });
        s.on("insert_time_card", r -> {
            List<Map<String, Object>> lines = r.rows("Header");
            if (lines.isEmpty()) return fail("No time card lines");
            for (Map<String, Object> h : lines) {
                Map<String, Object> v = row("site_cd", h.get("site_cd"), "mst_RowID", h.get("mst_RowID"), "wko_mst_wo_no", h.get("wko_mst_wo_no"),
                        "audit_user", h.get("audit_user"), "audit_date", h.get("audit_date"));
                for (String k : "assetno empl_id=originator craft hours_type=hourtype hrs=total_hrs rate multiplier adder act_cost chg_costcenter chg_account time_card_no datetime1 datetime2".split(" "))
                    v.put("wko_ls8_" + k.replaceAll("=.*", ""), h.get(k.replaceAll(".*=", "")));
                String id = str(h.get("RowId")).replace("null", ""); // "" is a new line (a blank value would match any row)
                Map<String, Object> tc = id.isEmpty() ? null : s.one("wko_ls8", "RowID", id);
                if (tc == null) tc = s.add("wko_ls8", v); else set(tc, v);
                if (str(tc.get("wko_ls8_time_card_no")).isEmpty()) tc.put("wko_ls8_time_card_no", tc.get("RowID"));
            }
            return row("status", "SUCCESS", "message", "Time card saved successfully");
        });
        s.on("get_pm_group_asset", r -> ok(s.find("prm_ast", "site_cd", r.s("site_cd"), "prm_ast_grp_cd", r.s("prm_ast_grp_cd"), "prm_ast_wo_no", r.s("prm_ast_wo_no"))));
        s.on("get_offline_pm_group_asset", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> w : mine(s, r)) l.addAll(s.find("prm_ast", "prm_ast_wo_no", w.get("wko_mst_wo_no")));
            return ok(l);
        });

        // ---- checklists ----
        s.on("get_check_list_header", r -> ok(headers(s, s.find("wko_isp", "mst_rowid", r.s("rowid")))));
        s.on("off_check_list_header", r -> {
            List<Map<String, Object>> steps = new ArrayList<>();
            for (Map<String, Object> w : mine(s, r)) steps.addAll(s.find("wko_isp", "mst_rowid", w.get("RowID")));
            return ok(headers(s, steps));
        });
        s.on("get_work_order_checklist_by_params", r -> ok(steps(s, s.find("wko_isp", "mst_rowid", r.s("rowid"), "wko_isp_asset_no", r.s("wko_isp_asset_no")))));
        s.on("get_check_list_by", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> w : mine(s, r)) l.addAll(s.find("wko_isp", "mst_rowid", w.get("RowID")));
            return ok(steps(s, l));
        });
        s.on("update_work_order_check_list off_update_work_order_check_list", r -> {
            List<Map<String, Object>> in = r.rows("Header");
            if (in.isEmpty()) {
                Map<String, Object> j = r.json();
                Object l = j.get("wko_isp");
                if (l instanceof List) for (Object o : (List<?>) l) in.add(castMap(o));
            }
            int n = 0;
            for (Map<String, Object> step : in) {
                Map<String, Object> row = s.one("wko_isp", "rowid", str(step.get("rowid")));
                if (row == null) continue;
                // only the answers: the app sends sec_no as "sec.stp" and sec_desc with its counts
                Map<String, Object> v = new LinkedHashMap<>(step);
                v.keySet().removeIf(k -> !k.matches("wko_isp_(varchar|numeric|datetime|checkbox|dropdown)\\d"));
                for (String k : v.keySet()) if (k.startsWith("wko_isp_checkbox")) v.put(k, Boolean.parseBoolean(str(v.get(k))) || "1".equals(str(v.get(k))) ? "1" : "0");
                set(row, v);
                row.put("audit_user", str(step.get("mbl_audit_user")).isEmpty() ? str(step.get("audit_user")) : str(step.get("mbl_audit_user")));
                row.put("audit_date", now());
                n++;
            }
            return n == 0 && !in.isEmpty() ? fail("Checklist steps not found") : row("status", "SUCCESS", "message", n + " checklist steps updated");
        });
        s.on("checklist", r -> report(s, r.s("site_cd"), r.s("mst_rowid")));
        s.on("get_zoomlist", r -> ok(s.find("stp_zom", "mst_RowID", r.s("RowID"))));
        s.on("get_zoom_dropdown", r -> ok(s.find("stp_zom", "site_cd", r.s("site_cd"))));
        s.on("get_job_mst", r -> {
            Map<String, Map<String, Object>> jobs = new LinkedHashMap<>();
            for (Map<String, Object> st : s.find("wko_isp", "site_cd", r.s("site_cd")))
                jobs.putIfAbsent(str(st.get("wko_isp_job_cd")), pick(st, "job_mst_job_cd=wko_isp_job_cd job_mst_desc=wko_isp_job_desc"));
            return ok(new ArrayList<>(jobs.values()));
        });

        // ---- attachments ----
        s.on("get_workorder_attachment", r -> {
            if (!r.s("rowid").isEmpty()) return ok(s.find("attachment", "ref", "wko", "mst_RowID", r.s("rowid")));
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> w : mine(s, row("site_cd", r.s("site_cd"), "wko_det_assign_to", r.s("EmpID"))))
                l.addAll(s.find("attachment", "ref", "wko", "mst_RowID", w.get("RowID")));
            return ok(l);
        });
        s.on("get_action_workorder_attachment_by_params", r -> ok(s.find("attachment", "ref", "wko", "mst_RowID", r.s("rowid"), "column2", "SIGN")));
        s.on("insert_workorder_image_file off_insert_workorder_image_file", r -> upload(s, r, "wko", ""));
        s.on("update_action_workorder_image_file off_update_action_workorder_image_file", r -> upload(s, r, "wko", "SIGN"));
        s.on("off_update_workorder_response_sing_file", r -> upload(s, r, "wko", "RESPONSE_SIGN"));
        // each delete endpoint removes only the attachments of its own kind
        for (String[] d : new String[][]{{"delete_workorder_attachment_file", "wko"}, {"delete_workrequest_attachment_file", "wkr"},
                {"delete_asset_attachment_file", "ast"}, {"delete_inventory_location_file", "itm"}})
            s.on(d[0], r -> {
                Map<String, Object> a = s.one("attachment", "ref", d[1], "RowID", r.s("RowID"));
                if (a == null) return fail("Attachment not found");
                s.t("attachment").remove(a);
                return row("status", "SUCCESS", "message", "File deleted successfully");
            });

        // ---- work requests ----
        s.on("get_workrequestlist", r -> {
            List<Map<String, Object>> l = s.find("wkr", "site_cd", r.s("site_cd"), "wkr_mst_wr_status", r.s("wkr_mst_wr_status"), "~wkr_mst_wr_no", r.s("wkr_mst_wr_no"),
                    "~wkr_mst_assetno", r.s("wkr_mst_assetno"), "~ast_mst_asset_shortdesc", r.s("ast_mst_asset_shortdesc"), "~wkr_mst_wr_descs", r.s("wkr_mst_wr_descs"),
                    "wkr_mst_originator", r.s("wkr_mst_originator"), "wkr_mst_work_area", r.s("wkr_mst_work_area"), "wkr_mst_assetlocn", r.s("wko_mst_asset_location"),
                    "wkr_mst_location", r.s("wko_mst_asset_level"), "wkr_mst_chg_costcenter", r.s("wkr_mst_chg_costcenter"), ">wkr_mst_org_date", r.s("wkr_mst_org_date"),
                    "<wkr_mst_org_date", r.s("wkr_mst_due_date"), "createby", r.s("createby"),
                    "wkr_mst_work_group", r.s("wkr_mst_wr_no").isEmpty() ? r.s("emp_det_work_grp") : ""); // one request: WorkRequestApproval sends the user's own group
            l.sort(Comparator.comparing((Map<String, Object> w) -> str(w.get("wkr_mst_org_date"))).reversed());
            return l.isEmpty() ? ok(l, "message", "No work request found") : ok(l);
        });
        s.on("insert_workrequest", r -> {
            if (r.s("wkr_mst_wr_descs").isEmpty()) return fail("Work description is required");
            String no = s.next("WR");
            Map<String, Object> w = s.add("wkr", r.p, "wkr_mst_wr_no", no, "wkr_mst_wr_status", "W", "createby", r.s("EmpID"));
            if (w.get("wkr_mst_org_date") == null) w.put("wkr_mst_org_date", now());
            Map<String, Object> a = s.one("asset", "site_cd", r.s("site_cd"), "ast_mst_asset_no", r.s("wkr_mst_assetno"));
            if (a != null) w.put("ast_mst_asset_shortdesc", a.get("ast_mst_asset_shortdesc"));
            return row("status", "SUCCESS", "message", "Work request " + no + " created successfully", "ROW_ID", w.get("RowID"), "WorkRequestno", no);
        });
        s.on("insert_work_request_approval", r -> {
            Map<String, Object> q = s.one("wkr", "RowID", r.s("RowID"));
            if (q == null) return fail("Work request not found");
            if (!"W".equals(q.get("wkr_mst_wr_status"))) return row("status", "alert", "message", "Work request " + q.get("wkr_mst_wr_no") + " was already processed");
            String no = s.next("WO");
            Map<String, Object> w = s.add("wko", row("site_cd", q.get("site_cd"), "wko_mst_originator", q.get("wkr_mst_originator"), "wko_mst_phone", q.get("wkr_mst_phone"),
                    "wko_mst_assetno", q.get("wkr_mst_assetno"), "ast_mst_asset_shortdesc", q.get("ast_mst_asset_shortdesc"), "wko_mst_work_area", q.get("wkr_mst_work_area"),
                    "wko_mst_asset_location", q.get("wkr_mst_assetlocn"), "wko_mst_asset_level", q.get("wkr_mst_location"), "wko_mst_chg_costcenter", q.get("wkr_mst_chg_costcenter"),
                    "wko_mst_orig_priority", q.get("wkr_mst_orig_priority"), "wko_mst_plan_priority", q.get("wkr_mst_orig_priority"), "wko_mst_flt_code", q.get("wkr_mst_fault_code"),
                    "wko_mst_descs", q.get("wkr_mst_wr_descs"), "wko_det_work_grp", r.s("wkr_mst_work_group"), "wko_mst_org_date", now(), "wko_mst_due_date", q.get("wkr_mst_due_date"),
                    "wko_mst_type", "C", "work_complete", "0", "audit_user", r.s("EmpID"), "audit_date", now()), "wko_mst_wo_no", no);
            status(s, w, r.s("wrk_status").isEmpty() ? "OPE" : r.s("wrk_status"));
            if (!r.s("wko_det_assign_to").isEmpty()) assign(s, w, r.s("wko_det_assign_to"), r.s("EmpID"), "");
            q.put("wkr_mst_wr_status", "A");
            q.put("wkr_mst_wo_no", no);
            q.put("wkr_mst_work_group", r.s("wkr_mst_work_group"));
            return row("status", "SUCCESS", "message", "Work request approved, work order " + no + " created", "ROW_ID", w.get("RowID"), "WorkOrderno", no);
        });
        s.on("insert_work_request_approval_image_file", r -> {
            Map<String, Object> q = s.one("wkr", "site_cd", r.s("site_cd"), "wkr_mst_wr_no", r.s("wkr_mst_wr_no"));
            if (q == null || s.one("wko", "RowID", r.s("rowid")) == null) return fail("Work request or work order not found");
            for (Map<String, Object> a : s.find("attachment", "ref", "wkr", "mst_RowID", q.get("RowID"))) {
                Map<String, Object> c = new LinkedHashMap<>(a);
                c.remove("RowID");
                c.put("ref", "wko");
                c.put("mst_RowID", r.s("rowid"));
                c.put("rowid", "");
                s.insert("attachment", c);
            }
            return row("status", "SUCCESS", "message", "Attachments copied to the work order");
        });
        s.on("insert_work_request_disapproval", r -> {
            Map<String, Object> q = s.one("wkr", "RowID", r.s("RowID"));
            if (q == null) return fail("Work request not found");
            if (r.s("dis_Dec").isEmpty()) return fail("Please give a reason");
            q.put("wkr_mst_wr_status", "D");
            q.put("wkr_mst_dis_desc", r.s("dis_Dec"));
            return row("status", "SUCCESS", "message", "Work request " + q.get("wkr_mst_wr_no") + " rejected");
        });
        s.on("get_work_request_attachment_by_params", r -> ok(s.find("attachment", "ref", "wkr", "mst_RowID", r.s("rowid"))));
    }

    static final String ACK = "wko_det_rating1 wko_det_rating2 wko_det_rating3 wko_det_ack_name wko_det_ack_id wko_det_ack_contact";

    /** Work orders matching the list/dashboard filters of WorkOrderListing and Tab1 (the tab status is applied by the caller). */
    static List<Map<String, Object>> wos(StubServer s, Req r) {
        List<Map<String, Object>> l = s.find("wko", "site_cd", r.s("site_cd"), "~wko_mst_wo_no", r.s("wko_mst_wo_no"), "~wko_mst_assetno", r.s("wko_mst_assetno"),
                "~wko_mst_descs", r.s("wko_mst_descs"), "wko_mst_originator", r.s("wko_mst_originator"), "@wko_mst_status", r.s("wko_mst_status"),
                "wko_mst_work_area", r.s("wko_mst_work_area"), "wko_mst_type", r.s("wko_mst_type"), "wko_mst_asset_location", r.s("wko_mst_asset_location"),
                "wko_mst_asset_level", r.s("wko_mst_asset_level"), ">wko_mst_org_date", r.s("wko_mst_org_date"), "<wko_mst_org_date", r.s("wko_mst_due_date"),
                "~ast_mst_asset_shortdesc", r.s("asset_shortdesc"), "wko_det_assign_to", r.s("wko_det_assign_to"), "wko_det_work_type", r.s("wko_det_work_type"));
        if (r.s("type").equals("assign")) l.removeIf(w -> !str(w.get("wko_det_assign_to")).isEmpty() || !"OPEN".equals(w.get("wrk_sts_typ_cd")));
        if (r.s("type").equals("notcomplete")) l.removeIf(w -> !"OPEN".equals(w.get("wrk_sts_typ_cd")));
        l.sort(Comparator.comparing((Map<String, Object> w) -> str(w.get("wko_mst_org_date"))).reversed());
        return l;
    }

    /** Open work orders assigned to wko_det_assign_to: what the offline download takes. */
    static List<Map<String, Object>> mine(StubServer s, Req r) {
        return mine(s, r.p);
    }

    static List<Map<String, Object>> mine(StubServer s, Map<String, Object> p) {
        return s.find("wko", "site_cd", p.get("site_cd"), "wko_det_assign_to", str(p.get("wko_det_assign_to")).isEmpty() ? "-" : p.get("wko_det_assign_to"), "wrk_sts_typ_cd", "OPEN");
    }

    static String count(List<Map<String, Object>> l, String type) {
        return String.valueOf(l.stream().filter(w -> type.equals(w.get("wrk_sts_typ_cd"))).count());
    }

    /** Asset fields of an insert/update request into work order columns. */
    static void asset(Map<String, Object> w, Req r) {
        String[] map = {"ast_mst_asset_no", "wko_mst_assetno", "ast_mst_asset_group", "wko_mst_asset_group_code", "mst_war_work_area", "wko_mst_work_area",
                "ast_mst_asset_locn", "wko_mst_asset_location", "ast_mst_asset_lvl", "wko_mst_asset_level", "ast_mst_asset_code", "wko_mst_ast_cod",
                "ast_mst_asset_status", "wko_mst_asset_status"};
        for (int i = 0; i < map.length; i += 2) if (r.p.containsKey(map[i])) w.put(map[i + 1], r.s(map[i]));
    }

    /** Sets a status code and its type (OPEN / COMPLETE / CLOSE) from the WorkorderStatus table. */
    static void status(StubServer s, Map<String, Object> w, String code) {
        Map<String, Object> st = s.one("WorkorderStatus", "wrk_sts_status", code);
        w.put("wko_mst_status", code);
        w.put("wrk_sts_typ_cd", st == null ? "OPEN" : st.get("wrk_sts_typ_cd"));
    }

    static void assign(StubServer s, Map<String, Object> w, String to, String by, String remark) {
        w.put("wko_det_assign_to", to);
        w.put("assigndate", now());
        s.insert("wko_ls7", row("site_cd", w.get("site_cd"), "mst_RowID", w.get("RowID"), "wko_ls7_emp_id", to, "wko_ls7_wo_org_date", w.get("wko_mst_org_date"),
                "wko_ls7_due_date", w.get("wko_mst_due_date"), "audit_date", now(), "wko_ls7_date3", now(), "column1", remark.isEmpty() ? "Assigned by " + by : remark));
        Map<String, Object> e = s.one("employee", "emp_mst_empl_id", to);
        if (e != null) s.insert("notification", row("site_cd", w.get("site_cd"), "ntf_log_to", to, "ntf_log_title", "Work Order Assigned",
                "ntf_log_body", w.get("wko_mst_wo_no") + " was assigned to you", "ntf_log_msg", w.get("wko_mst_descs"), "ntf_log_send_date", now()));
    }

    /** An asset taken out of service by a work order gets an open downtime record. */
    static void down(StubServer s, Map<String, Object> w, String status) {
        Map<String, Object> a = s.one("asset", "site_cd", w.get("site_cd"), "ast_mst_asset_no", w.get("wko_mst_assetno"));
        s.add("asset_downtime", row("site_cd", w.get("site_cd"), "ast_dwntime_asset_no", w.get("wko_mst_assetno"),
                "ast_dwntime_status_original", a == null ? "ACT" : a.get("ast_mst_asset_status"), "ast_dwntime_status_down", status, "ast_dwntime_out_date", now(),
                "ast_dwntime_down_wo", w.get("wko_mst_wo_no"), "ast_dwntime_sched_flag", "0", "ast_dwntime_downtime", "0", "ast_dwntime_repairtime", "0"));
        if (a != null) a.put("ast_mst_asset_status", status);
    }

    static Map<String, Object> action(Map<String, Object> w) {
        return pick(w, "cause_code=wko_det_cause_code act_code=wko_det_act_code work_type=wko_det_work_type work_class=wko_det_work_class work_grp=wko_det_work_grp"
                + " wko_det_corr_action RowID work_sts=wko_mst_status work_complete wko_det_note1");
    }

    static Map<String, Object> pickReq(Req r, String cols) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String c : cols.split(" ")) if (r.p.containsKey(c)) m.put(c, r.p.get(c));
        return m;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> castMap(Object o) {
        return (Map<String, Object>) o;
    }

    /** The answer column of each step datatype (text, number, date, checkbox, dropdown). */
    static final Map<String, String> ANSWER = Map.of("T", "varchar1", "N", "numeric1", "D", "datetime1", "C", "checkbox1", "Z", "dropdown1");

    /** A step counts while wko_isp_varchar3 is "1" ("0" = N/A), and is done once the field of its datatype holds an answer (the app's own count queries). */
    static boolean filled(Map<String, Object> st) {
        String v = str(st.get("wko_isp_" + ANSWER.getOrDefault(str(st.get("wko_isp_stp_datatype")), "-")));
        return "1".equals(str(st.get("wko_isp_varchar3"))) && ("C".equals(st.get("wko_isp_stp_datatype")) ? v.equals("1") : !v.isEmpty());
    }

    /** Checklist steps with done/total/na of their section. */
    static List<Map<String, Object>> steps(StubServer s, List<Map<String, Object>> steps) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> st : steps) {
            List<Map<String, Object>> sec = s.find("wko_isp", "mst_rowid", st.get("mst_rowid"), "wko_isp_asset_no", st.get("wko_isp_asset_no"), "wko_isp_sec_no", st.get("wko_isp_sec_no"));
            Map<String, Object> m = new LinkedHashMap<>(st);
            m.put("total", String.valueOf(sec.stream().filter(x -> "1".equals(str(x.get("wko_isp_varchar3")))).count()));
            m.put("done", String.valueOf(sec.stream().filter(WorkOrders::filled).count()));
            m.put("na", String.valueOf(sec.stream().filter(x -> "0".equals(str(x.get("wko_isp_varchar3")))).count()));
            l.add(m);
        }
        return l;
    }

    /** Report/checklist.php: the work order's checklist answers as an HTML page. */
    static String report(StubServer s, String site, String rowid) {
        Map<String, Object> w = s.one("wko", "RowID", rowid);
        StringBuilder b = new StringBuilder("<html><body><h1>Checklist " + (w == null ? "" : w.get("wko_mst_wo_no")) + "</h1><table border=\"1\">"
                + "<tr><th>Asset</th><th>Job</th><th>Section</th><th>Step</th><th>Answer</th><th>Remark</th></tr>");
        for (Map<String, Object> st : s.find("wko_isp", "site_cd", site, "mst_rowid", rowid)) {
            String t = str(st.get("wko_isp_stp_datatype")), a = "0".equals(str(st.get("wko_isp_varchar3"))) ? "N/A"
                    : str(st.get("wko_isp_" + ANSWER.getOrDefault(t, "-")));
            if (t.equals("C") && !a.equals("N/A")) a = a.equals("1") ? "Yes" : "No";
            b.append("<tr><td>").append(st.get("wko_isp_asset_no")).append("</td><td>").append(st.get("wko_isp_job_desc")).append("</td><td>")
                    .append(st.get("wko_isp_sec_desc")).append("</td><td>").append(st.get("wko_isp_stp_desc")).append("</td><td>").append(a)
                    .append("</td><td>").append(str(st.get("wko_isp_varchar2"))).append("</td></tr>");
        }
        return b.append("</table></body></html>").toString();
    }

    /** One checklist header per work order and asset. */
    static List<Map<String, Object>> headers(StubServer s, List<Map<String, Object>> steps) {
        Map<String, Map<String, Object>> h = new LinkedHashMap<>();
        for (Map<String, Object> st : steps) {
            Map<String, Object> m = h.computeIfAbsent(st.get("mst_rowid") + "|" + st.get("wko_isp_asset_no"), k -> {
                Map<String, Object> a = s.one("asset", "site_cd", st.get("site_cd"), "ast_mst_asset_no", st.get("wko_isp_asset_no"));
                Map<String, Object> x = row("site_cd", st.get("site_cd"), "mst_rowid", st.get("mst_rowid"), "wko_isp_asset_no", st.get("wko_isp_asset_no"),
                        "ast_mst_asset_shortdesc", "", "ast_mst_asset_locn", "", "ast_mst_ast_lvl", "", "ast_mst_work_area", "", "total", 0, "done", 0, "na", 0);
                if (a != null) x.putAll(pick(a, "ast_mst_asset_shortdesc ast_mst_asset_locn ast_mst_ast_lvl=ast_mst_asset_lvl ast_mst_work_area=mst_war_work_area"));
                return x;
            });
            if ("1".equals(str(st.get("wko_isp_varchar3")))) m.put("total", (int) m.get("total") + 1);
            if (filled(st)) m.put("done", (int) m.get("done") + 1);
            if ("0".equals(str(st.get("wko_isp_varchar3")))) m.put("na", (int) m.get("na") + 1);
        }
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> m : h.values()) {
            for (String k : "total done na".split(" ")) m.put(k, String.valueOf(m.get(k)));
            l.add(m);
        }
        return l;
    }

    /**
     * Multipart upload: part "json" ({"data":{rowid, site_cd, EMPID ...}}), "rowid" parts (the last holds the
     * owner row of each file in order) and file_0..n. Each file becomes an attachment row of kind ref.
     */
    static Map<String, Object> upload(StubServer s, Req r, String ref, String column2) {
        if (r.files.isEmpty()) return fail("No file received");
        Map<String, Object> j = r.json();
        List<String> owners = new ArrayList<>();
        Matcher m = Pattern.compile("\"([^\"]*)\"|(\\d+)").matcher(r.s("rowid"));
        while (m.find()) if (m.group(2) != null || !m.group(1).matches("s|rowid|data")) owners.add(m.group(2) != null ? m.group(2) : m.group(1));
        for (int i = 0; i < r.files.size(); i++) {
            Object[] f = r.files.get(i);
            String owner = i < owners.size() ? owners.get(i) : str(j.get("rowid")).isEmpty() ? r.s("rowid") : str(j.get("rowid"));
            if (!column2.isEmpty()) s.t("attachment").removeIf(a -> ref.equals(a.get("ref")) && owner.equals(a.get("mst_RowID")) && column2.equals(a.get("column2")));
            String link = s.store(r, f), name = String.valueOf(f[1]);
            s.insert("attachment", row("rowid", "", "site_cd", j.get("site_cd"), "ref", ref, "mst_RowID", owner, "file_name", name, "file_source", "web",
                    "full_size_link", link, "thumbnail_link", link, "type", name.endsWith(".pdf") ? "pdf" : name.endsWith(".mp4") ? "video" : "image",
                    "column2", column2, "audit_user", j.get("EMPID")));
        }
        return row("status", "SUCCESS", "message", r.files.size() + " file(s) uploaded successfully");
    }

    static void log(StubServer s, Req r, String module, Object doc) {
        if (r.s("sync_status").isEmpty()) return;
        Map<String, Object> e = r.s("EmpID").isEmpty() ? Endpoints.emp(s, r.s("LOGINID")) : null; // the acknowledgement sends only LOGINID
        s.insert("syn_mst", row("site_cd", r.s("site_cd"), "audit_user", e == null ? r.s("EmpID") : e.get("emp_mst_empl_id"), "syn_mst_dvc_id", r.s("dvc_id"), "syn_mst_module", module,
                "syn_mst_doc_no", doc, "syn_mst_action", r.s("sync_step").isEmpty() ? "Update" : r.s("sync_step"), "syn_mst_status", "SUCCESS",
                "syn_mst_desc", r.s("sync_status") + " " + r.s("sync_time")));
    }
}
