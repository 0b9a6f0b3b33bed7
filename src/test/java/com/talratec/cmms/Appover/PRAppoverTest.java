/*
 * Runs the purchase-requisition approval screens through the static helpers of MRAppoverTest
 * (approvals, shown, decide, done, row, values) and checks both the screens and the server's
 * pur_mst and pur_app rows. Only open differs, because requisitions use rv_prlist and
 * PRAppovalDetails with a tv_prno header; the three tabs, search, remark checks and result
 * messages follow the material-request flow.
 */
package com.talratec.cmms.Appover;

import static com.talratec.cmms.Appover.MRAppoverTest.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.SearchView;

import com.google.android.material.textfield.TextInputLayout;
import com.talratec.cmms.AppTest;
import com.talratec.cmms.R;

import org.junit.Test;

import java.util.Map;

/** Purchase-requisition approval from the menu: the three tabs, details, approve, disapprove, reject. */
public class PRAppoverTest extends AppTest {

    /**
     * Works like MRAppoverTest.open, but on the requisition list and details screen.
     */
    static PRAppovalDetails open(Activity list, String no) throws Exception {
        click(list.findViewById(R.id.rv_prlist), no);
        PRAppovalDetails d = (PRAppovalDetails) follow(list);
        // Waits until the header ends with the number, because the details arrive after the screen
        // starts.
        idleUntil(() -> text(d, R.id.tv_prno).endsWith(no));
        return d;
    }

    @Test
    public void tabsCountAndListMyRequisitionsSearchFiltersAndARowOpensItsDetails() throws Exception {
        Activity list = approvals(signIn("admin", "admin123"), "PR Approval");
        assertEquals("PR000001 / 1 2 2", shown(list, R.id.rv_prlist));
        list.findViewById(R.id.bt_mylimit).performClick();
        // My Limit lists both requisitions within admin's limit once the reload finishes.
        idleUntil(() -> shown(list, R.id.rv_prlist).startsWith("PR000001 PR000010"));
        ((SearchView) list.findViewById(R.id.SearchView)).setQuery("cc100", false);
        // The lowercase query 'cc100' leaves only PR000010.
        idleUntil(() -> shown(list, R.id.rv_prlist).startsWith("PR000010 /"));

        PRAppovalDetails d = open(list, "PR000010");
        assertEquals("Requester By: E002|Entered By: E003|Account no: 5200|Total Cost: 800.00|Total PR Lines: 1", String.join("|",
                text(d, R.id.tv_requester), text(d, R.id.tv_entered), text(d, R.id.tv_account), text(d, R.id.tx_tot_cost), text(d, R.id.tv_totalcount)));
        // The flattened line ends with the '|' of its last field, and 'MR LineNo:' is followed by
        // two spaces before the number.
        assertEquals("MR LineNo:  1|Stock no: S-1004|Supplier: SUP01|Supplier Name: Acme Industrial Supply|Description: Air filter 24x24|UOM: EA|Request Qty: 20.00|Item Cost: 40.00|",
                texts(laidOut(d.findViewById(R.id.rv_material))));
    }

    @Test
    public void approvingWithARemarkApprovesARequisitionMyLimitCovers() throws Exception {
        // store1 (PR limit 1000) is the level-1 approver of PR000010 (800)
        Activity list = approvals(signIn("store1", "store123"), "PR Approval");
        // store1's counts read My Level 1, My Limit 1 and Any Level 2.
        assertEquals("PR000010 / 1 1 2", shown(list, R.id.rv_prlist));
        PRAppovalDetails d = open(list, "PR000010");
        decide(d, R.id.bt_Approve, "Filters for the quarter");
        list = done(d, "Request PR000010: Approved");
        // The approval finishes the requisition, so it leaves My Level and My Limit, and Any Level
        // drops from 2 to 1.
        assertEquals(" / 0 0 1", shown(list, R.id.rv_prlist));
        assertEquals("A 1 Approved", values(row(server.table("pur_mst"), "pur_mst_porqnnum", "PR000010"), "pur_mst_purq_approve pur_mst_app_level Approval_Status"));
        // Approval row 53 records E003 with status Y and the remark.
        assertEquals("E003 Y Filters for the quarter", values(row(server.table("pur_app"), "mst_RowID", "53"), "pur_app_empl_id pur_app_status pur_app_remark"));
    }

    @Test
    public void disapprovingAndRejectingNeedARemarkAndTakeTheRequisitionOffTheList() throws Exception {
        Activity list = approvals(signIn("admin", "admin123"), "PR Approval");
        PRAppovalDetails d = open(list, "PR000001");
        decide(d, R.id.bt_Disapprove, "Motor is under warranty");
        list = done(d, "Request PR000001: Disapproved");
        // Disapproving sets the purq_approve flag to D, and approval row 51 gets status N with the
        // remark.
        assertEquals("D", row(server.table("pur_mst"), "pur_mst_porqnnum", "PR000001").get("pur_mst_purq_approve"));
        assertEquals("N Motor is under warranty", values(row(server.table("pur_app"), "mst_RowID", "51"), "pur_app_status pur_app_remark"));

        list.findViewById(R.id.bt_anylevel).performClick();
        Activity l = list;
        // Any Level now lists only PR000010, with counts 0 1 1.
        idleUntil(() -> shown(l, R.id.rv_prlist).equals("PR000010 / 0 1 1"));
        d = open(list, "PR000010");
        // Reject with no remark keeps the box open with the error; the same box is then filled in
        // and sent.
        Dialog box = decide(d, R.id.bt_Reject, "");
        assertEquals("Please Key in the Remark", String.valueOf(((TextInputLayout) box.findViewById(R.id.tv_remark)).getError()));
        ((EditText) box.findViewById(R.id.et_remark)).setText("Stock is enough");
        box.findViewById(R.id.bt_app).performClick();
        list = done(d, "Request PR000010: Rejected");
        assertEquals(" / 0 0 0", shown(list, R.id.rv_prlist));
        Map<String, Object> rejected = server.table("pur_app").get(server.table("pur_app").size() - 1);
        // The reject is a new last pur_app row for requisition row 53, by E001, with status R.
        assertEquals("53 E001 R Stock is enough", values(rejected, "mst_RowID pur_app_empl_id pur_app_status pur_app_remark"));
    }

    @Test
    public void aLargeTotalCostShowsToTheCent() throws Exception {
        // Sets a seven-digit total on the server before signing in, so the details screen loads
        // it.
        row(server.table("pur_mst"), "pur_mst_porqnnum", "PR000010").put("pur_mst_tot_cost", "1234567.89");
        PRAppovalDetails d = open(approvals(signIn("store1", "store123"), "PR Approval"), "PR000010");
        // The total must show exactly, to two decimals.
        assertEquals("Total Cost: 1234567.89", text(d, R.id.tx_tot_cost));
    }
}
