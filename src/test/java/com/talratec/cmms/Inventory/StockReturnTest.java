/*
 * Drives the stock-return screen against the stub server with helpers imported from
 * StockIssueTest. It searches MRs through a dialog, first with no criteria and then by a from-date
 * of today, and picks MR000003 to load its issued lines. It checks that a return above the used
 * quantity is refused, then that a valid return raises the location's on-hand and lowers the MR's
 * used quantity on the server. Finally the history screen must list the return with its remark and
 * the return-quantity column.
 */
package com.talratec.cmms.Inventory;

import static com.talratec.cmms.Inventory.StockIssueTest.child;
import static com.talratec.cmms.Inventory.StockIssueTest.click;
import static com.talratec.cmms.Inventory.StockIssueTest.dialog;
import static com.talratec.cmms.Inventory.StockIssueTest.inventory;
import static com.talratec.cmms.Inventory.StockIssueTest.ok;
import static com.talratec.cmms.Inventory.StockIssueTest.row;
import static com.talratec.cmms.Inventory.StockIssueTest.rows;
import static com.talratec.cmms.Inventory.StockIssueTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talratec.cmms.AppTest;
import com.talratec.cmms.R;

import org.junit.Test;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** Returning issued stock against an MR, from the menu, and its history. */
public class StockReturnTest extends AppTest {

    @Test
    public void stockReturnOfAnIssuedMrRaisesTheStockOnHandAndShowsInHistory() throws Exception {
        StockReturn ret = (StockReturn) inventory(signIn("admin", "admin123"), "Stock Return");
        ret.findViewById(R.id.et_mrno).performClick();
        AlertDialog search = dialog();
        search.findViewById(R.id.bt_Retrieve).performClick();
        // A search with no criteria is refused with a message before any list appears.
        assertEquals("Please select at least one criteria to search", alertMessage());
        // MRs required today: MR000003
        search.findViewById(R.id.et_fromdate).performClick();
        DatePickerDialog picker = (DatePickerDialog) dialog();
        LocalDate today = LocalDate.now();
        // Months are zero-based in the date-set callback, hence getMonthValue() - 1.
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(picker.getDatePicker(), today.getYear(), today.getMonthValue() - 1, today.getDayOfMonth());
        search.findViewById(R.id.bt_Retrieve).performClick();
        RecyclerView mrs = dialog().findViewById(R.id.rv_stockcode);
        assertEquals(1, rows(mrs));
        // Each MR row shows its required date as dd-MM-yyyy, so today's date in that form
        // identifies the one matching row.
        assertTrue(shows(child(mrs, 0), "Required Date: " + today.format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))));
        click(mrs, "MR000003");

        RecyclerView lines = ret.findViewById(R.id.rv_material);
        // The MR's lines load after the pick, so the test waits for its single line.
        idleUntil(() -> rows(lines) == 1);
        ((EditText) ret.findViewById(R.id.et_remark)).setText("Belt not needed");
        ((EditText) child(lines, 0).findViewById(R.id.et_return)).setText("2");
        ret.findViewById(R.id.bt_return).performClick();
        // The return is checked line by line against the used quantity; 2 is over it, and the
        // message is matched exactly, trailing space included.
        assertEquals("MR Line No : 1\nReturn Quantity Cannot be more then the Used Quantity ", alertMessage());
        ((EditText) child(lines, 0).findViewById(R.id.et_return)).setText("1");
        ret.findViewById(R.id.bt_return).performClick();
        ok("Stock returned successfully");
        // Returning 1 of S-1003 to MS-A2 leaves 13 on hand there, so 12 were there before.
        assertEquals("13", row(server.table("itm_loc"), "itm_mst_stockno", "S-1003", "itm_loc_stk_loc", "MS-A2").get("itm_loc_oh_qty"));
        // The used quantity of MR000003 falls from 1 to 0 with the return of 1.
        assertEquals("0", row(server.table("itm_mtu"), "itm_mtu_mtr_no", "MR000003").get("itm_mtu_used_qty"));

        StockReturn again = (StockReturn) follow(ret);
        again.findViewById(R.id.iv_history).performClick();
        History history = (History) follow(again);
        history.findViewById(R.id.bt_retrieve).performClick();
        RecyclerView trx = history.findViewById(R.id.rv_history);
        idleUntil(() -> rows(trx) == 1);
        assertTrue(shows(child(trx, 0), "Belt not needed"));
        // A return row shows the return-quantity column and hides the issue-quantity column.
        assertEquals(View.VISIBLE, child(trx, 0).findViewById(R.id.tv_rtn_qty).getVisibility());
        assertEquals(View.GONE, child(trx, 0).findViewById(R.id.tv_isu_qty).getVisibility());
        history.findViewById(R.id.iv_back).performClick();
        // Back from history starts StockReturn again.
        assertTrue(follow(history) instanceof StockReturn);
    }
}
