// Part of stubs/server, the stand-in for the app's PHP server (see StubServer).
package com.talratec.cmms.server;

import java.util.*;

import static com.talratec.cmms.server.StubServer.*;

/** Assets, inventory (stock, issue, receive, return, count books), material and purchase requests and their approval. */
final class Stock {
    /**
     * Registers the asset, stock, request and approval handlers on the stub server, all sharing
     * its in-memory tables. An item's total on hand in itm_mst and its per-location quantities in
     * itm_loc are changed together by move. Receive, issue and return collect and check every line
     * first, then take a document number from next. They then apply the lines in the same order
     * and write one itm_trx row per line through trx. Material and purchase requests are created
     * in state W, and Appr moves them through approval levels until an approver's limit covers the
     * request's total.
     */
    static void register(StubServer s) {
        // ---- assets ----
        s.on("get_assetmaster", r -> {
            boolean scan = r.s("type").equals("ScanAsset");
            List<Map<String, Object>> all = s.find("asset", "site_cd", r.s("site_cd"), scan ? "ast_mst_asset_no" : "~ast_mst_asset_no", r.s("ast_mst_asset_no"),
                    "~ast_mst_asset_shortdesc", r.s("asset_shortdesc"), "ast_mst_cost_center", r.s("cost_center"), "ast_mst_asset_status", r.s("asset_status"),
                    "ast_mst_asset_type", r.s("asset_type"), "ast_mst_asset_grpcode", r.s("asset_grpcode"), "mst_war_work_area", r.s("work_area"),
                    "ast_mst_asset_locn", r.s("asset_locn"), "ast_mst_asset_code", r.s("asset_code"), "ast_mst_asset_lvl", r.s("ast_lvl"), "createby", r.s("createby"));
            if (scan && all.isEmpty()) return fail("Asset " + r.s("ast_mst_asset_no") + " not found");
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> a : all) if (match(a, "Asset_Status_Category", r.s("ast_sts_typ_cd"))) l.add(a);
            // The Active, Deactivate and Disposed counts are taken over all, before the
            // ast_sts_typ_cd filter, so they stay the same whichever status category is listed.
            return ok(l, "Active", cat(all, "Active"), "Deactivate", cat(all, "Deactivate"), "Disposed", cat(all, "Disposed"));
        });
        s.on("get_assetmaster_count", r -> ok(s.find("asset", "site_cd", r.s("site_cd"), "~ast_mst_asset_no", r.s("ast_mst_asset_no"),
                "~ast_mst_asset_shortdesc", r.s("asset_shortdesc"), "ast_mst_asset_type", r.s("asset_type"), "ast_mst_asset_grpcode", r.s("asset_grpcode"),
                "mst_war_work_area", r.s("work_area"), "ast_mst_asset_locn", r.s("asset_locn"), "ast_mst_asset_code", r.s("asset_code"),
                "ast_mst_asset_lvl", r.s("ast_lvl"), "Asset_Status_Category", r.s("ast_sts_typ_cd")).size()));
        s.on("insert_assetmaster update_assetmaster", r -> {
            boolean isNew = r.s("RowID").isEmpty();
            Map<String, Object> a = isNew ? null : s.one("asset", "RowID", r.s("RowID"));
            if (!isNew && a == null) return fail("Asset not found");
            if (r.s("ast_mst_asset_shortdesc").isEmpty()) return fail("Asset description is required");
            // A number is generated only for a new asset sent with a blank number; an update keeps
            // the number it sends.
            String no = isNew && r.s("ast_mst_asset_no").isEmpty() ? s.next("AST") : r.s("ast_mst_asset_no");
            Map<String, Object> other = s.one("asset", "site_cd", r.s("site_cd"), "ast_mst_asset_no", no);
            // Compares by identity, so an update that finds its own row under the same number
            // still passes.
            if (other != null && other != a) return fail("Asset no " + no + " already exists");
            if (isNew) a = s.add("asset", r.p, "createby", r.s("EmpID"));
            else set(a, r.p);
            a.put("ast_mst_asset_no", no);
            a.put("ast_mst_asset_grpcode", r.s("ast_mst_asset_group"));
            Map<String, Object> st = s.one("AssetStatus", "ast_sts_status", a.get("ast_mst_asset_status"));
            // An unknown asset status counts as Active.
            a.put("Asset_Status_Category", st == null ? "Active" : st.get("ast_sts_typ_cd"));
            return row("status", "SUCCESS", "message", "Asset " + no + (isNew ? " created" : " updated") + " successfully", "ROW_ID", a.get("RowID"), "AssetNo", no);
        });
        s.on("get_asset_attachment_by_params", r -> ok(s.find("attachment", "ref", "ast", "mst_RowID", r.s("rowid"))));
        s.on("insert_asset_image_file", r -> WorkOrders.upload(s, r, "ast", ""));
        s.on("get_asset_spare_list", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> sp : s.find("ast_ls1", "mst_RowID", r.s("mst_RowID"))) {
                Map<String, Object> m = new LinkedHashMap<>(sp), i = s.one("itm_mst", "site_cd", sp.get("site_cd"), "itm_mst_stockno", sp.get("ast_ls1_stock_no"));
                m.put("itm_mst_ttl_oh", i == null ? "0" : i.get("itm_mst_ttl_oh"));
                l.add(m);
            }
            return ok(l);
        });
        s.on("insert_asset_spare", r -> {
            for (Map<String, Object> d : r.rows("Details")) {
                Map<String, Object> v = row("site_cd", d.get("site_cd"), "mst_RowID", d.get("mst_RowID"), "ast_ls1_stock_no", d.get("stock_no"),
                        "ast_ls1_desc", d.get("ls1_desc"), "ast_ls1_varchar1", d.get("part_number"), "ast_ls1_qty_needed", d.get("qty_needed"), "audit_user", d.get("audit_user"));
                Map<String, Object> sp = str(d.get("RowID")).isEmpty() ? null : s.one("ast_ls1", "RowID", str(d.get("RowID")));
                if (sp == null) s.add("ast_ls1", v); else set(sp, v);
            }
            return row("status", "SUCCESS", "message", "Spare parts saved successfully");
        });

        // ---- stock master ----
        s.on("get_inventory_by_params_all get_mr_stockmaster", r -> ok(items(s, s.find("itm_mst", "site_cd", r.s("site_cd")), r.s("status"))));
        s.on("get_inventory_by_params", r -> {
            List<Map<String, Object>> l = items(s, s.find("itm_mst", "site_cd", r.s("site_cd"), "itm_mst_stockno", r.s("itm_mst_stockno")), r.s("status"));
            if (l.isEmpty()) return fail("Stock no " + r.s("itm_mst_stockno") + " not found");
            return row("status", "SUCCESS", "message", "Successfully", "Order", num(l.get(0).get("itm_det_order_pt")) > 0 ? "Visible" : "Invisible", "data", row("itm", l));
        });
        s.on("get_mr_validation", r -> {
            Map<String, Object> i = s.one("itm_mst", "site_cd", r.s("site_cd"), "itm_mst_stockno", r.s("itm_mst_stockno"));
            return row("status", "SUCCESS", "message", i == null ? "Stock no not found" : "Successfully", "data", i != null && "ACT".equals(i.get("itm_det_part_deac_status")));
        });
        s.on("get_mr_onhand_validation", r -> {
            Map<String, Object> i = s.one("itm_mst", "site_cd", r.s("site_cd"), "itm_mst_stockno", r.s("itm_mst_stockno"));
            if (i == null) return fail("Stock no " + r.s("itm_mst_stockno") + " not found");
            Map<String, Object> m = row("status", "SUCCESS", "message", "Successfully");
            m.putAll(pick(i, "itm_mst_stockno itm_mst_ttl_oh itm_mst_issue_price itm_mst_mstr_locn"));
            return m;
        });
        s.on("update_inventory_location", r -> {
            Map<String, Object> i = s.one("itm_mst", "RowID", r.s("RowID"));
            if (i == null) return fail("Stock item not found");
            i.put("itm_mst_partno", r.s("partno"));
            i.put("itm_mst_ext_desc", r.s("ext_desc"));
            i.put("itm_mst_desc", r.s("mst_desc"));
            return row("status", "SUCCESS", "message", "Stock " + i.get("itm_mst_stockno") + " updated successfully");
        });
        s.on("get_inventory_location_attachment_by_params", r -> ok(s.find("attachment", "ref", "itm", "mst_RowID", r.s("rowid"))));
        s.on("insert_inventory_location_image_file", r -> WorkOrders.upload(s, r, "itm", ""));
        s.on("get_inventory_location_by_params", r -> ok(s.find("itm_loc", "site_cd", r.s("site_cd"), "itm_mst_stockno", r.s("itm_mst_stockno"))));
        s.on("get_stock_location", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> loc : s.find("itm_loc", "site_cd", r.s("site_cd"), "itm_mst_stockno", r.s("itm_mst_stockno"))) {
                Map<String, Object> m = new LinkedHashMap<>(loc), mst = s.one("loc_mst", "site_cd", loc.get("site_cd"), "loc_mst_stk_loc", loc.get("itm_loc_stk_loc"));
                m.put("loc_mst_desc", mst == null ? "" : mst.get("loc_mst_desc"));
                l.add(m);
            }
            return ok(l);
        });
        s.on("get_master_location", r -> ok(s.find("loc_mst", "site_cd", r.s("site_cd"))));
        s.on("get_uom_mst", r -> ok(s.find("uom")));

        // ---- receive / issue / return / history ----
        s.on("update_stock_receive", r -> {
            Map<String, Object> h = first(r.rows("Header"));
            if (r.rows("Details").isEmpty()) return fail("No receive lines");
            List<Map<String, Object>> items = new ArrayList<>(); // every line is checked before any is applied: a refused request changes nothing
            for (Map<String, Object> d : r.rows("Details")) {
                Map<String, Object> i = s.one("itm_mst", "site_cd", h.get("site_cd"), "itm_mst_stockno", d.get("stock_no"));
                if (i == null) return fail("Stock no " + d.get("stock_no") + " not found");
                items.add(i);
            }
            String doc = s.next("RCV"), day = date(str(h.get("audit_date"))); // the receipt date the screen shows
            for (int n = 0; n < items.size(); n++) {
                Map<String, Object> d = r.rows("Details").get(n), i = items.get(n);
                move(s, i, str(d.get("stock_location")), num(d.get("rcv_qty")));
                if (num(d.get("rcv_itm_cost")) > 0) for (String k : new String[]{"itm_det_issue_price", "itm_mst_issue_price"}) i.put(k, str(d.get("rcv_itm_cost")));
                trx(s, h, "MT41", doc, i, row("itm_trx_pkg_slip_no", h.get("pkg_slip"), "itm_trx_rcv_qty", str(d.get("rcv_qty")),
                        "itm_trx_item_cost", str(d.get("rcv_itm_cost")), "itm_trx_isu_empl_id", h.get("rcv_emp"), "itm_trx_chg_costcenter", d.get("itm_mst_costcenter"),
                        "itm_trx_trx_date", DATE.matcher(day).matches() ? day : now()));
            }
            return row("status", "SUCCESS", "message", "Stock received successfully, document " + doc);
        });
        s.on("update_stock_issue", r -> {
            Map<String, Object> h = first(r.rows("Header"));
            Map<String, Object> mr = s.one("mtr_mst", "site_cd", h.get("site_cd"), "mtr_mst_mtr_no", h.get("mtr_no"));
            if (mr == null) return fail("Material request " + h.get("mtr_no") + " not found");
            if (r.rows("Details").isEmpty()) return fail("No issue lines");
            Map<String, Double> taken = new HashMap<>(); // every line is checked before any is applied: a refused request changes nothing
            List<Map<String, Object>> lines = new ArrayList<>(), items = new ArrayList<>();
            for (Map<String, Object> d : r.rows("Details")) {
                Map<String, Object> line = s.one("mtr_ls1", "RowID", str(d.get("LslRow_ID")));
                Map<String, Object> i = s.one("itm_mst", "site_cd", h.get("site_cd"), "itm_mst_stockno", d.get("mtr_ls1_stockno"));
                double q = num(d.get("issue_qty"));
                if (line == null || i == null) return fail("Material request line not found");
                // taken holds two kinds of key: an MR line's RowID, summing issues per line, and
                // stock@location, summing issues per stock place. For example, with 10 requested
                // and 4 already received, 6 remain. Two detail lines of 4 each on that MR line
                // reach 8 on the second line and are refused.
                if (q <= 0 || taken.merge(str(line.get("RowID")), q, Double::sum) > num(line.get("mtr_ls1_req_qty")) - num(line.get("mtr_ls1_rcv_qty")))
                    return fail("Issue quantity of " + i.get("itm_mst_stockno") + " is not valid");
                // The same summing stops several lines from together drawing more than a location
                // holds.
                if (taken.merge(i.get("itm_mst_stockno") + "@" + d.get("mtr_ls1_stk_locn"), q, Double::sum) > onHand(s, i, str(d.get("mtr_ls1_stk_locn"))))
                    return fail("Not enough stock of " + i.get("itm_mst_stockno") + " at " + d.get("mtr_ls1_stk_locn"));
                lines.add(line);
                items.add(i);
            }
            String doc = s.next("ISU");
            for (int n = 0; n < lines.size(); n++) {
                Map<String, Object> d = r.rows("Details").get(n), line = lines.get(n), i = items.get(n);
                double q = num(d.get("issue_qty"));
                move(s, i, str(d.get("mtr_ls1_stk_locn")), -q);
                line.put("mtr_ls1_rcv_qty", fmt(num(line.get("mtr_ls1_rcv_qty")) + q));
                trx(s, h, "MT21", doc, i, row("itm_trx_mtlrqnnum", mr.get("mtr_mst_mtr_no"), "itm_trx_mtlrqn_lineno", line.get("mtr_ls1_mtr_lineno"), "itm_trx_isu_qty", fmt(q),
                        "itm_trx_item_cost", line.get("mtr_ls1_item_cost"), "itm_trx_isu_empl_id", h.get("isu_empl_id"), "itm_trx_chg_costcenter", line.get("mtr_ls1_chg_costcenter")));
                s.insert("itm_mtu", row("site_cd", h.get("site_cd"), "itm_mtu_stockno", i.get("itm_mst_stockno"), "itm_mtu_desc", line.get("mtr_ls1_desc"),
                        "itm_mtu_stk_locn", d.get("mtr_ls1_stk_locn"), "itm_mtu_used_uom", line.get("mtr_ls1_mtl_uom"), "itm_mtu_used_qty", fmt(q),
                        "itm_mtu_mtr_no", mr.get("mtr_mst_mtr_no"), "itm_mtu_mtr_lineno", line.get("mtr_ls1_mtr_lineno"), "itm_mtu_wo", mr.get("mtr_mst_wo_no"),
                        "itm_mtu_assetno", mr.get("mtr_mst_assetno"), "itm_mtu_chg_costcenter", line.get("mtr_ls1_chg_costcenter"), "itm_mtu_chg_account", line.get("mtr_ls1_chg_account"),
                        "itm_mtu_crd_costcenter", i.get("itm_mst_costcenter"), "itm_mtu_crd_account", i.get("itm_mst_account"), "itm_mtu_po_costcenter", "", "itm_mtu_po_account", "",
                        "itm_mtu_po_crd_costcenter", "", "itm_mtu_po_crd_account", "", "itm_mtu_item_cost", line.get("mtr_ls1_item_cost"), "itm_mtu_mtc_id", doc,
                        "itm_mtu_date", now(), "mtr_mst_requester", mr.get("mtr_mst_requester")));
            }
            // The request closes only once every one of its lines has received at least its
            // requested quantity.
            boolean done = s.find("mtr_ls1", "mst_RowID", mr.get("RowID")).stream().allMatch(l -> num(l.get("mtr_ls1_rcv_qty")) >= num(l.get("mtr_ls1_req_qty")));
            mr.put("mtr_mst_mr_status", done ? "Closed" : "Partial");
            return row("status", "SUCCESS", "message", "Stock issued successfully, document " + doc);
        });
        s.on("get_material_return_list", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> mr : s.find("mtr_mst", "site_cd", r.s("site_cd"), "~mtr_mst_mtr_no", r.s("mtr_mst_mtr_no"), "mtr_mst_requester", r.s("mtr_mst_requester"),
                    ">mtr_mst_req_date", r.s("mtr_mst_req_date"), "<mtr_mst_req_date", r.s("mtr_mst_req_to_date")))
                if (s.find("itm_mtu", "itm_mtu_mtr_no", mr.get("mtr_mst_mtr_no")).stream().anyMatch(u -> num(u.get("itm_mtu_used_qty")) > 0)) l.add(mr);
            return ok(l);
        });
        s.on("get_material_returnlist_details", r -> {
            List<Map<String, Object>> l = s.find("itm_mtu", "site_cd", r.s("site_cd"), "itm_mtu_mtr_no", r.s("itm_mtu_mtr_no"));
            l.removeIf(u -> num(u.get("itm_mtu_used_qty")) <= 0);
            return ok(l);
        });
        s.on("update_stock_return", r -> {
            Map<String, Object> h = first(r.rows("Header"));
            if (r.rows("Details").isEmpty()) return fail("No return lines");
            Map<String, Double> back = new HashMap<>(); // every line is checked before any is applied: a refused request changes nothing
            List<Map<String, Object>> used = new ArrayList<>(), items = new ArrayList<>();
            for (Map<String, Object> d : r.rows("Details")) {
                Map<String, Object> u = s.one("itm_mtu", "RowID", str(d.get("RowID")));
                Map<String, Object> i = s.one("itm_mst", "site_cd", h.get("site_cd"), "itm_mst_stockno", d.get("itm_mtu_stockno"));
                double q = num(d.get("ret_qty"));
                if (u == null || i == null) return fail("Issued line not found");
                // back sums returns per issued row, so the total returned can never exceed its
                // used quantity.
                if (q <= 0 || back.merge(str(d.get("RowID")), q, Double::sum) > num(u.get("itm_mtu_used_qty"))) return fail("Return quantity of " + i.get("itm_mst_stockno") + " is not valid");
                used.add(u);
                items.add(i);
            }
            String doc = s.next("RTN");
            for (int n = 0; n < used.size(); n++) {
                Map<String, Object> d = r.rows("Details").get(n), u = used.get(n), i = items.get(n);
                double q = num(d.get("ret_qty"));
                u.put("itm_mtu_used_qty", fmt(num(u.get("itm_mtu_used_qty")) - q));
                move(s, i, str(u.get("itm_mtu_stk_locn")), q);
                Map<String, Object> line = s.one("mtr_ls1", "mtr_ls1_mtr_no", u.get("itm_mtu_mtr_no"), "mtr_ls1_mtr_lineno", u.get("itm_mtu_mtr_lineno"));
                // Lowering the received quantity lets that part of the MR line be issued again.
                if (line != null) line.put("mtr_ls1_rcv_qty", fmt(num(line.get("mtr_ls1_rcv_qty")) - q));
                trx(s, h, "MT51", doc, i, row("itm_trx_mtlrqnnum", u.get("itm_mtu_mtr_no"), "itm_trx_mtlrqn_lineno", u.get("itm_mtu_mtr_lineno"), "itm_trx_rtn_qty", fmt(q),
                        "itm_trx_item_cost", u.get("itm_mtu_item_cost"), "itm_trx_isu_empl_id", h.get("isu_empl_id"), "itm_trx_chg_costcenter", u.get("itm_mtu_chg_costcenter")));
            }
            return row("status", "SUCCESS", "message", "Stock returned successfully, document " + doc);
        });
        s.on("get_history", r -> {
            List<Map<String, Object>> l = s.find("itm_trx", "site_cd", r.s("site_cd"), "itm_trx_type", r.s("type"), ">itm_trx_trx_date", r.s("from_date"), "<itm_trx_trx_date", r.s("to_date"));
            for (Map<String, Object> t : l) {
                Map<String, Object> e = s.one("employee", "emp_mst_empl_id", t.get("itm_trx_isu_empl_id"));
                t.put("emp_mst_name", e == null ? "" : e.get("emp_mst_name"));
            }
            return ok(l);
        });

        // ---- count books ----
        s.on("get_inventory_count_book_by_params", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> b : s.find("itm_rcb", "site_cd", r.s("site_cd"))) {
                List<Map<String, Object>> lines = s.find("itm_rcf", "itm_rcf_book_no", b.get("itm_rcb_book_no"));
                long counted = lines.stream().filter(x -> !str(x.get("itm_rcf_item_count")).isEmpty()).count();
                Map<String, Object> m = new LinkedHashMap<>(b);
                m.putAll(row("itm_rcb_total_item", String.valueOf(lines.size()), "itm_rcb_item_count", String.valueOf(counted),
                        "itm_rcb_completed", counted == lines.size() && counted > 0 ? "1" : "0"));
                l.add(m);
            }
            return ok(l);
        });
        s.on("get_inventory_count_book_details", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> c : s.find("itm_rcf", "site_cd", r.s("site_cd"), "itm_rcf_book_no", r.s("itm_rcf_book_no"))) {
                Map<String, Object> m = new LinkedHashMap<>(c), i = s.one("itm_mst", "site_cd", c.get("site_cd"), "itm_mst_stockno", c.get("itm_rcf_stockno"));
                m.putAll(i == null ? row("itm_mst_desc", "", "itm_mst_ext_desc", "", "itm_mst_partno", "") : pick(i, "itm_mst_desc itm_mst_ext_desc itm_mst_partno"));
                l.add(m);
            }
            return ok(l);
        });
        s.on("update_inventory_count_book", r -> {
            Map<String, Object> c = s.one("itm_rcf", "rowid", r.s("rowid"));
            if (c == null) return fail("Count line not found");
            if (r.s("itm_rcf_item_count").isEmpty()) return fail("Please enter the counted quantity");
            // The pattern accepts "5", "5.", ".5" and "-2.5", but rejects "1e3" and "1,5".
            if (!r.s("itm_rcf_item_count").matches("[-+]?(\\d+\\.?\\d*|\\.\\d+)")) return fail("Please enter the counted quantity as a number");
            c.put("itm_rcf_item_count", r.s("itm_rcf_item_count"));
            c.put("itm_rcf_remark", r.s("itm_rcf_remark"));
            c.put("audit_user", r.s("EMPID"));
            return row("status", "SUCCESS", "message", "Count saved for " + c.get("itm_rcf_stockno"));
        });

        // ---- material requests ----
        s.on("get_material_requestno", r -> {
            List<Map<String, Object>> l = s.find("mtr_mst", "site_cd", r.s("site_cd"), "mtr_mst_requester", r.s("mtr_mst_requester"), "mtr_mst_status", "A");
            // Only approved (A) requests that are not yet Closed can be issued against.
            l.removeIf(m -> "Closed".equals(m.get("mtr_mst_mr_status")));
            return ok(l);
        });
        s.on("get_material_requestList", r -> {
            Map<String, Object> mr = s.one("mtr_mst", "site_cd", r.s("site_cd"), "mtr_mst_mtr_no", r.s("mtr_no"));
            if (mr == null) return fail("Material request " + r.s("mtr_no") + " not found");
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> line : s.find("mtr_ls1", "mst_RowID", mr.get("RowID"))) {
                Map<String, Object> m = new LinkedHashMap<>(line), i = s.one("itm_mst", "site_cd", mr.get("site_cd"), "itm_mst_stockno", line.get("mtr_ls1_stockno"));
                m.put("itm_loc_oh_qty", fmt(i == null ? 0 : onHand(s, i, str(line.get("mtr_ls1_stk_locn")))));
                l.add(m);
            }
            return ok(l);
        });
        s.on("get_material_requestList_location", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> loc : s.find("itm_loc", "site_cd", r.s("site_cd"), "itm_mst_stockno", r.s("stockno"))) {
                Map<String, Object> m = new LinkedHashMap<>(loc);
                m.put("Ava_Qty", loc.get("itm_loc_oh_qty"));
                l.add(m);
            }
            return ok(l);
        });
        s.on("get_materialrequest_list", r -> ok(woLines(s, s.find("mtr_mst", "site_cd", r.s("site_cd"), "wo_RowID", r.s("mst_RowID")))));
        s.on("get_materialrequestlist", r -> {
            List<Map<String, Object>> mrs = new ArrayList<>();
            for (Map<String, Object> w : WorkOrders.mine(s, r)) mrs.addAll(s.find("mtr_mst", "wo_RowID", w.get("RowID")));
            return ok(woLines(s, mrs));
        });
        s.on("insert_mr", r -> {
            // Syncing's upload sends a header per line, lines of several work orders: each work order's lines make a request of their own
            if (r.rows("Header").size() > 1 && r.rows("Header").size() == r.rows("Details").size()) {
                Map<Object, Req> per = new LinkedHashMap<>();
                for (int i = 0; i < r.rows("Details").size(); i++) {
                    Req q = per.computeIfAbsent(r.rows("Header").get(i).get("wko_RowID"), k -> new Req());
                    // A later header of the same work order replaces the earlier one, so the group
                    // uses its last header.
                    q.p.put("Header", r.rows("Header").subList(i, i + 1));
                    q.p.putIfAbsent("Details", new ArrayList<Map<String, Object>>());
                    q.rows("Details").add(r.rows("Details").get(i));
                }
                String nos = "";
                for (Req q : per.values()) {
                    Map<?, ?> m = (Map<?, ?>) s.routes.get("insert_mr").apply(q);
                    if (!"SUCCESS".equals(m.get("status"))) return m;
                    nos += (nos.isEmpty() ? "" : ", ") + m.get("mtr_no");
                }
                return row("status", "SUCCESS", "message", "Material requests " + nos + " created successfully", "mtr_no", nos);
            }
            Map<String, Object> h = first(r.rows("Header"));
            if (r.rows("Details").isEmpty()) return fail("No material request lines");
            Map<String, Object> e = s.one("employee", "emp_mst_empl_id", h.get("audit_user"));
            String no = s.next("MR");
            Map<String, Object> mr = s.add("mtr_mst", row("site_cd", h.get("site_cd"), "mtr_mst_mtr_no", no, "mtr_mst_wo_no", h.get("wko_mst_wo_no"), "wo_RowID", h.get("wko_RowID"),
                    "mtr_mst_assetno", h.get("wko_mst_assetno"), "mtr_mst_costcenter", h.get("chargecostcenter"), "mtr_mst_account", h.get("wko_det_maccount"),
                    "mtr_mst_mr_status", "Open", "mtr_mst_status", "W", "Approval_Status", "Awaiting approval level 1", "mtr_mst_app_level", "0", "mtr_mst_cur_app_level", "1",
                    "mtr_mst_org_date", now(), "mtr_mst_req_date", now(), "audit_date", now(), "mtr_mst_requester", h.get("audit_user"),
                    "requestername", e == null ? "" : e.get("emp_mst_name"), "Requester_Name", e == null ? "" : e.get("emp_mst_name")));
            double total = 0;
            int n = 0;
            for (Map<String, Object> d : r.rows("Details")) {
                double q = num(d.get("quantity")), c = num(d.get("itemcost"));
                // The total is the sum of quantity times cost, e.g. 2 × 15 + 1 × 5 = 35.
                total += q * c;
                s.add("mtr_ls1", row("site_cd", h.get("site_cd"), "mst_RowID", mr.get("RowID"), "mtr_ls1_mtr_no", no, "mtr_ls1_mtr_lineno", String.valueOf(++n),
                        "mtr_ls1_stockno", d.get("stockno"), "mtr_ls1_stk_locn", d.get("stockloc"), "mtr_ls1_desc", d.get("description"), "mtr_ls1_mtl_uom", d.get("uom"),
                        "mtr_ls1_req_qty", fmt(q), "mtr_ls1_rcv_qty", "0", "mtr_ls1_clear_qty", "0", "mtr_ls1_item_cost", fmt(c), "mtr_ls1_chg_costcenter", d.get("chargecostcenter"),
                        "mtr_ls1_chg_account", d.get("chargeaccount"), "mtr_ls1_assetno", h.get("wko_mst_assetno")));
            }
            mr.put("mtr_mst_tot_cost", fmt(total));
            return row("status", "SUCCESS", "message", "Material request " + no + " created successfully", "mtr_no", no);
        });

        // ---- purchase requests (contract services) ----
        s.on("get_pr_list", r -> ok(prLines(s, s.find("pur_mst", "site_cd", r.s("site_cd"), "wo_RowID", r.s("mst_RowID")))));
        s.on("get_PRlist", r -> {
            List<Map<String, Object>> prs = new ArrayList<>();
            for (Map<String, Object> w : WorkOrders.mine(s, r)) prs.addAll(s.find("pur_mst", "wo_RowID", w.get("RowID")));
            return ok(prLines(s, prs));
        });
        s.on("insert_contractservice", r -> {
            Map<String, Object> h = first(r.rows("Header"));
            if (r.rows("Details").isEmpty()) return fail("No contract service lines");
            String no = s.next("PR");
            Map<String, Object> pr = s.add("pur_mst", row("site_cd", h.get("site_cd"), "pur_mst_porqnnum", no, "wko_mst_wo_no", h.get("wko_mst_wo_no"), "wo_RowID", h.get("wko_RowID"),
                    "pur_mst_status", "Open", "pur_mst_purq_approve", "W", "Approval_Status", "Awaiting approval level 1", "pur_mst_app_level", "0", "pur_mst_cur_app_level", "1",
                    "pur_mst_requested_by", h.get("audit_user"), "pur_mst_entered_by", h.get("audit_user"), "pur_mst_req_date", now(), "pur_mst_rqn_date", now(),
                    "audit_date", now(), "pur_mst_chg_costcenter", h.get("chargecostcenter"), "pur_mst_chg_account", h.get("wko_det_caccount"), "pur_mst_crd_account", h.get("wko_det_caccount")));
            double total = 0;
            int n = 0;
            for (Map<String, Object> d : r.rows("Details")) {
                double q = num(d.get("quantity")), c = num(d.get("itemcost"));
                total += q * c;
                Map<String, Object> sup = s.one("supplier", "sup_mst_supplier_cd", d.get("supplier"));
                s.add("pur_ls1", row("site_cd", h.get("site_cd"), "mst_RowID", pr.get("RowID"), "pur_ls1_lineno", String.valueOf(++n), "pur_ls1_assetno", d.get("assestno"),
                        "pur_ls1_supplier", d.get("supplier"), "supplier_name", sup == null ? "" : sup.get("sup_mst_desc"), "pur_ls1_desc", d.get("description"),
                        "pur_ls1_ord_uom", d.get("uom"), "pur_ls1_ord_qty", fmt(q), "pur_ls1_item_cost", fmt(c), "pur_ls1_last_item_cost", fmt(c), "pur_ls1_retail_price", fmt(c),
                        "pur_ls1_tax_cd", d.get("tax_code"), "pur_ls1_chg_costcenter", d.get("chargecostcenter"), "pur_ls1_chg_account", d.get("chargeaccount")));
            }
            pr.put("pur_mst_tot_cost", fmt(total));
            return row("status", "SUCCESS", "message", "Purchase request " + no + " created successfully", "pr_no", no);
        });

        // ---- approvals: one flow for "mtr" (material) and "pur" (purchase) requests ----
        s.on("get_mr_approval_dropdown", r -> {
            Map<String, Object> d = s.one("dft_mst", "site_cd", r.s("site_cd")), e = Endpoints.emp(s, r.s("LOGINID"));
            if (d == null || e == null) return fail("No approval setup for " + r.s("LOGINID"));
            return ok(List.of(d), "data1", List.of(pick(e, "emp_det_mr_approver emp_det_mr_limit emp_det_pr_approver emp_det_pr_approval_limit")));
        });
        // One Appr per kind serves all six routes of that kind, with the table and column names
        // fixed when it is built.
        for (String k : new String[]{"mr", "pr"}) {
            Appr a = new Appr(s, k);
            s.on("get_" + k + "_approval_List", a::list);
            s.on("get_" + k + "_approval_List_details", a::details);
            s.on("get_" + k + "_approval_button", a::button);
            s.on("insert_" + k + "_approval", r -> a.decide(r, "Y"));
            s.on("insert_" + k + "_disapproval", r -> a.decide(r, "N"));
            s.on("insert_" + k + "_reject", r -> a.decide(r, "R"));
        }
    }

    static String cat(List<Map<String, Object>> l, String c) {
        return String.valueOf(l.stream().filter(a -> c.equals(a.get("Asset_Status_Category"))).count());
    }

    static Map<String, Object> first(List<Map<String, Object>> l) {
        return l.isEmpty() ? new HashMap<>() : l.get(0);
    }

    /** Stock rows with their category (BELOW the order point or NORMAL), filtered by status (ACT / ACTIVE). */
    static List<Map<String, Object>> items(StubServer s, List<Map<String, Object>> l, String status) {
        List<Map<String, Object>> res = new ArrayList<>();
        for (Map<String, Object> i : l) {
            // The status is matched by prefix: "ACTIVE" and "ACT" both keep rows whose
            // deactivation status is "ACT". An empty status keeps every row.
            if (!status.isEmpty() && !status.toUpperCase().startsWith(str(i.get("itm_det_part_deac_status")))) continue;
            Map<String, Object> m = new LinkedHashMap<>(i);
            m.put("itm_mst_rowid", i.get("RowID"));
            // A stock item is BELOW when on hand is under the order point, e.g. 3 against 5; on
            // hand equal to it counts as NORMAL.
            m.put("category", num(i.get("itm_mst_ttl_oh")) < num(i.get("itm_det_order_pt")) ? "BELOW" : "NORMAL");
            res.add(m);
        }
        return res;
    }

    static double onHand(StubServer s, Map<String, Object> i, String loc) {
        Map<String, Object> l = s.one("itm_loc", "site_cd", i.get("site_cd"), "itm_mst_stockno", i.get("itm_mst_stockno"), "itm_loc_stk_loc", loc);
        return l == null ? 0 : num(l.get("itm_loc_oh_qty"));
    }

    /** Adds q (negative: takes) to the item's location and total on hand. */
    static void move(StubServer s, Map<String, Object> i, String loc, double q) {
        Map<String, Object> l = s.one("itm_loc", "site_cd", i.get("site_cd"), "itm_mst_stockno", i.get("itm_mst_stockno"), "itm_loc_stk_loc", loc);
        // A location not yet known for the item is created at zero, so receiving into a new place
        // works.
        if (l == null) l = s.insert("itm_loc", row("site_cd", i.get("site_cd"), "itm_mst_stockno", i.get("itm_mst_stockno"), "itm_loc_stk_loc", loc,
                "itm_loc_oh_qty", "0", "itm_loc_prim_locn_flg", "0"));
        l.put("itm_loc_oh_qty", fmt(num(l.get("itm_loc_oh_qty")) + q));
        i.put("itm_mst_ttl_oh", fmt(num(i.get("itm_mst_ttl_oh")) + q));
    }

    static void trx(StubServer s, Map<String, Object> h, String type, String doc, Map<String, Object> i, Map<String, Object> v) {
        Map<String, Object> t = row("site_cd", i.get("site_cd"), "itm_trx_type", type, "itm_trx_doc_no", doc, "itm_trx_mtlrqnnum", "", "itm_trx_pkg_slip_no", "",
                "itm_trx_mtlrqn_lineno", "", "itm_trx_chg_costcenter", "", "itm_trx_stockno", i.get("itm_mst_stockno"), "itm_trx_desc", i.get("itm_mst_desc"),
                "itm_trx_rcv_qty", "0", "itm_trx_isu_qty", "0", "itm_trx_rtn_qty", "0", "itm_trx_item_cost", "0", "itm_trx_isu_empl_id", "",
                "itm_trx_remark", h.get("remark"), "itm_trx_trx_date", now());
        // The caller's values override the defaults, and a null value is stored as an empty
        // string.
        v.forEach((k, x) -> t.put(k, x == null ? "" : x));
        s.insert("itm_trx", t);
    }

    /** MR lines of work orders, in the wko_ls2 names the work-order screens read. */
    static List<Map<String, Object>> woLines(StubServer s, List<Map<String, Object>> mrs) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> mr : mrs)
            for (Map<String, Object> line : s.find("mtr_ls1", "mst_RowID", mr.get("RowID"))) {
                Map<String, Object> m = pick(line, "site_cd wko_ls2_assetno=mtr_ls1_assetno wko_ls2_stockno=mtr_ls1_stockno wko_ls2_desc=mtr_ls1_desc"
                        + " wko_ls2_chg_costcenter=mtr_ls1_chg_costcenter wko_ls2_chg_account=mtr_ls1_chg_account wko_ls2_mtl_uom=mtr_ls1_mtl_uom wko_ls2_item_cost=mtr_ls1_item_cost"
                        + " wko_ls2_qty_needed=mtr_ls1_req_qty wko_ls2_mr_no=mtr_ls1_mtr_no wko_ls2_mr_lineno=mtr_ls1_mtr_lineno wko_ls2_stk_locn=mtr_ls1_stk_locn"
                        + " mtr_ls1_rcv_qty mtr_ls1_clear_qty RowID");
                Map<String, Object> i = s.one("itm_mst", "site_cd", mr.get("site_cd"), "itm_mst_stockno", line.get("mtr_ls1_stockno"));
                m.put("mtr_mst_status", mr.get("mtr_mst_status"));
                m.put("mst_RowID", mr.get("wo_RowID"));
                m.put("TotalAvailable", i == null ? "0" : i.get("itm_mst_ttl_oh"));
                l.add(m);
            }
        return l;
    }

    /** PR lines of work orders, in the wko_ls4 names the work-order screens read. */
    static List<Map<String, Object>> prLines(StubServer s, List<Map<String, Object>> prs) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> pr : prs)
            for (Map<String, Object> line : s.find("pur_ls1", "mst_RowID", pr.get("RowID"))) {
                Map<String, Object> m = pick(line, "site_cd wko_ls4_assetno=pur_ls1_assetno wko_ls4_supplier=pur_ls1_supplier wko_ls4_descr=pur_ls1_desc"
                        + " wko_ls4_tax_cd=pur_ls1_tax_cd wko_ls4_chg_costcenter=pur_ls1_chg_costcenter wko_ls4_chg_account=pur_ls1_chg_account wko_ls4_svc_uom=pur_ls1_ord_uom"
                        + " wko_ls4_qty_needed=pur_ls1_ord_qty wko_ls4_est_cost=pur_ls1_item_cost wko_ls4_act_cost=pur_ls1_item_cost wko_ls4_pr_lineno=pur_ls1_lineno"
                        + " wko_ls4_po_no=pur_ls1_po_no pur_ls1_po_no wko_ls4_po_lineno=pur_ls1_po_lineno pur_ls1_po_lineno RowID");
                for (String k : "activity_code contract_id cmpl_date nonrefpono com_code taxable tax_rate tax_value".split(" ")) m.put("wko_ls4_" + k, "");
                m.putAll(row("wko_ls4_pr_no", pr.get("pur_mst_porqnnum"), "pur_mst_purq_approve", pr.get("pur_mst_purq_approve"), "audit_user", pr.get("pur_mst_entered_by"),
                        "audit_date", pr.get("audit_date"), "mst_RowID", pr.get("wo_RowID")));
                l.add(m);
            }
        return l;
    }

    /**
     * Approval of material (mtr_*) or purchase (pur_*) requests. A request waits (status W) until an approver whose
     * limit covers its total approves it; each decision is kept as an approver row at the next level.
     */
    static final class Appr {
        final StubServer s;
        final String mst, app, no, state, limit, empLimit;

        Appr(StubServer s, String k) {
            this.s = s;
            boolean mr = k.equals("mr");
            mst = mr ? "mtr_mst" : "pur_mst";
            app = mr ? "mtr_app" : "pur_app";
            no = mr ? "mtr_mst_mtr_no" : "pur_mst_porqnnum";
            state = mr ? "mtr_mst_status" : "pur_mst_purq_approve";
            limit = mr ? "mtr_app_mr_limit" : "pur_app_pr_limit";
            // For purchase requests the limit is read from the pr_approval_limit request
            // parameter, not from an emp_det column.
            empLimit = mr ? "emp_det_mr_limit" : "pr_approval_limit"; // the list request's limit parameter
        }

        /**
         * Builds master column names from the table prefix, e.g. tot_cost gives mtr_mst_tot_cost
         * or pur_mst_tot_cost.
         */
        String f(String col) {
            return mst.substring(0, 3) + "_mst_" + col;
        }

        Object list(Req r) {
            double lim = num(r.s(empLimit));
            List<Map<String, Object>> all = s.find(mst, "site_cd", r.s("site_cd"), state, "W"), level = new ArrayList<>(), mine = new ArrayList<>();
            for (Map<String, Object> m : all) {
                if (slot(m, r.s("EmpID")) != null) level.add(m);
                if (num(m.get(f("tot_cost"))) <= lim) mine.add(m);
            }
            List<Map<String, Object>> l = r.s("type").equals("my_level") ? level : r.s("type").equals("my_limit") ? mine : all;
            return ok(l, "count", List.of(row("Label", "MyLevel", "MyLevelCount", String.valueOf(level.size())),
                    row("Label", "MyLimit", "MyLevelCount", String.valueOf(mine.size())), row("Label", "AnyLabel", "MyLevelCount", String.valueOf(all.size()))));
        }

        /** The approver row waiting for this employee at the request's next level. */
        Map<String, Object> slot(Map<String, Object> m, String emp) {
            // Only an approver row at app_level + 1 whose status is not "1" counts as waiting;
            // after level 1 has been approved, only rows at level 2 are found.
            return s.one(app, "mst_RowID", m.get("RowID"), app.substring(0, 3) + "_app_empl_id", emp, "!" + app.substring(0, 3) + "_app_status", "1",
                    app.substring(0, 3) + "_app_level", fmt(num(m.get(f("app_level"))) + 1));
        }

        Object details(Req r) {
            Map<String, Object> m = s.one(mst, "RowID", r.s("RowID"));
            if (m == null) return fail("Request not found");
            List<Map<String, Object>> lines = new ArrayList<>();
            // Swapping "mst" for "ls1" gives the line table, mtr_ls1 or pur_ls1.
            for (Map<String, Object> line : s.find(mst.replace("mst", "ls1"), "mst_RowID", m.get("RowID"))) {
                Map<String, Object> x = new LinkedHashMap<>(line), i = s.one("itm_mst", "site_cd", m.get("site_cd"), "itm_mst_stockno", line.get(mst.substring(0, 3) + "_ls1_stockno"));
                x.put("TotalAvailable", i == null ? "0" : i.get("itm_mst_ttl_oh"));
                lines.add(x);
            }
            return ok(new ArrayList<>(), "header", List.of(m), "line", lines);
        }

        Object button(Req r) {
            Map<String, Object> m = s.one(mst, "RowID", r.s("RowID"));
            if (m == null) return fail("Request not found");
            if (!"W".equals(m.get(state))) return fail("Request " + m.get(no) + " is no longer waiting for approval");
            Map<String, Object> sl = slot(m, r.s("EmpID"));
            if (sl == null) return row("status", "SUCCESS", "message", "No Records found", "data", new ArrayList<>());
            return ok(List.of(sl));
        }

        Object decide(Req r, String decision) {
            Map<String, Object> m = s.one(mst, "RowID", r.s("mtr_mst_rowID"));
            if (m == null) return fail("Request not found");
            if (!"W".equals(m.get(state))) return fail("Request " + m.get(no) + " is no longer waiting for approval");
            if (!decision.equals("Y") && r.s("remark").isEmpty()) return fail("Please enter a remark");
            String p = app.substring(0, 3) + "_app_";
            // the approver row the app names (count "1"), else a new row at the level and with the limit the app sends
            Map<String, Object> sl = r.s("mtr_app_rowID").isEmpty() ? null : s.one(app, "RowID", r.s("mtr_app_rowID"), "mst_RowID", m.get("RowID"));
            String level = fmt(num(m.get(f("app_level"))) + 1);
            // A level sent by the app must equal app_level + 1, so a stale screen cannot decide at
            // the wrong level.
            if (!r.s("level").isEmpty() && !r.s("level").equals(level)) return fail("Request " + m.get(no) + " is waiting for approval level " + level);
            if (sl == null) sl = s.insert(app, row("site_cd", m.get("site_cd"), "mst_RowID", m.get("RowID"), p + "level", level, p + "empl_id", r.s("EmpID"),
                    limit, r.s("approval_limit"), p + "status", "", p + "remark", "", "audit_date", now()));
            sl.put(p + "status", decision);
            sl.put(p + "remark", r.s("remark"));
            sl.put("audit_date", now());
            m.put("audit_date", now());
            if (decision.equals("Y")) {
                m.put(f("app_level"), level);
                // With a limit of 500 and a total of 800, the request stays in W with level 1
                // approved and level 2 as the current level; a limit of 800 or more approves it
                // outright.
                boolean enough = num(sl.get(limit)) >= num(m.get(f("tot_cost")));
                m.put(state, enough ? "A" : "W");
                m.put(f("cur_app_level"), enough ? level : fmt(num(level) + 1));
                m.put("Approval_Status", enough ? "Approved" : "Approved level " + level + ", awaiting level " + fmt(num(level) + 1));
            } else {
                // N marks the request D (disapproved) and R marks it R (rejected); neither keeps
                // it waiting.
                m.put(state, decision.equals("N") ? "D" : "R");
                m.put("Approval_Status", decision.equals("N") ? "Disapproved" : "Rejected");
            }
            return row("status", "SUCCESS", "message", "Request " + m.get(no) + ": " + m.get("Approval_Status"));
        }
    }
}
