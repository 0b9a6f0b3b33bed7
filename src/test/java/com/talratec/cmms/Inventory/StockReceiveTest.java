/*
 * Drives the stock-receive screen end to end against the stub server, using helpers imported from
 * StockIssueTest. Both tests sign in as admin, open the screen from the inventory menu and wait
 * for the local stock table to fill before picking stock numbers. The first test sets the header
 * and a back-dated date, then builds lines through the stock, location and unit pickers. It checks
 * that an incomplete line blocks adding another line and blocks saving, then that a save raises
 * on-hand quantities in the server's tables and appears in the history screen. The second test
 * checks that a line left after deleting the first still receives its own pick.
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
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.talratec.cmms.AppTest;
import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.DatabaseClient;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.Locale;

/** Receiving stock into locations, from the menu, and its history. */
public class StockReceiveTest extends AppTest {

    @Test
    public void stockReceiveRaisesTheStockOnHandAndShowsInHistory() throws Exception {
        StockReceive receive = (StockReceive) inventory(signIn("admin", "admin123"), "Stock Receive");
        // Waits for the all-stock table in the local Room database to hold five rows, so the stock
        // picks below run only after that data has landed.
        idleUntil(() -> DatabaseClient.getInstance(app).getAppDatabase().all_stock_dao().get_allstock().size() == 5);
        ((EditText) receive.findViewById(R.id.et_referenceno)).setText("PS-9001");
        ((EditText) receive.findViewById(R.id.et_remark)).setText("Bearing delivery");
        // Three days back rather than today, so the text shown in the date field can only have
        // come from the picker callback below.
        LocalDate day = LocalDate.now().minusDays(3);
        receive.findViewById(R.id.iv_calendar).performClick();
        DatePickerDialog picker = (DatePickerDialog) dialog();
        // The Robolectric shadow hands back the listener the screen gave the dialog; calling it
        // acts as the user's choice. DatePicker months are zero-based, so March (month value 3) is
        // passed as 2.
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(picker.getDatePicker(), day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // The expected text uses the "dd MMM yyyy" pattern in English at the start of the chosen
        // day in the system zone, so day 5 of March shows as "05 Mar" followed by the year.
        String shown = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant()));
        assertEquals(shown, ((EditText) receive.findViewById(R.id.et_calender)).getText().toString());

        // a line with missing fields blocks the next
        receive.findViewById(R.id.iv_add).performClick();
        // The second press finds the first line still without a stock number, so it adds no line
        // and flags that field instead; hence the single child below.
        receive.findViewById(R.id.iv_add).performClick();
        ViewGroup lines = receive.findViewById(R.id.parent_linear_layout);
        assertEquals(1, lines.getChildCount());
        View line = lines.getChildAt(0);
        assertEquals("Please Enter the Stock Number", ((TextInputLayout) line.findViewById(R.id.tv_stockno)).getError().toString());

        line.findViewById(R.id.et_stockno).performClick();
        // Picking S-1002 also fills the line's location with the item's location, checked on the
        // next line.
        click(dialog().findViewById(R.id.rv_stockcode), "S-1002");
        assertEquals("MS-A1", ((EditText) line.findViewById(R.id.et_stocklocation)).getText().toString());
        // The lookup that follows a stock pick shows the progress bar; the location field is
        // touched only after it closes.
        idleUntil(() -> !receive.progressBar.isShowing());
        line.findViewById(R.id.et_stocklocation).performClick();
        AlertDialog locations = dialog();
        RecyclerView list = locations.findViewById(R.id.rv_stockcode);
        // The location dialog first lists one location; the master-location button widens it to
        // four, which arrive later, hence the wait before clicking MS-B2.
        assertEquals(1, rows(list));
        locations.findViewById(R.id.bt_masterloc).performClick();
        idleUntil(() -> rows(list) == 4);
        click(list, "MS-B2");
        line.findViewById(R.id.et_receiveuom).performClick();
        click(dialog().findViewById(R.id.rv_stockcode), "BOX");
        ((EditText) line.findViewById(R.id.et_cost)).setText("12.5");
        ((EditText) line.findViewById(R.id.et_quantity)).setText("3");
        // line 1 emptied once line 2 is filled: no line 3 is added and nothing is sent
        receive.findViewById(R.id.iv_add).performClick();
        View line2 = lines.getChildAt(1);
        line2.findViewById(R.id.et_stockno).performClick();
        click(dialog().findViewById(R.id.rv_stockcode), "S-1003");
        idleUntil(() -> !receive.progressBar.isShowing());
        line2.findViewById(R.id.et_receiveuom).performClick();
        click(dialog().findViewById(R.id.rv_stockcode), "EA");
        ((EditText) line2.findViewById(R.id.et_cost)).setText("18");
        ((EditText) line2.findViewById(R.id.et_quantity)).setText("2");
        ((EditText) line.findViewById(R.id.et_quantity)).setText("");
        receive.findViewById(R.id.iv_add).performClick();
        receive.findViewById(R.id.bt_save).performClick();
        assertEquals("Please Enter the Stock Quantity", ((TextInputLayout) line.findViewById(R.id.tv_quantity)).getError().toString());
        // Still two lines and no progress bar showing, which means no request was started.
        assertTrue(lines.getChildCount() == 2 && !receive.progressBar.isShowing());
        ((EditText) line.findViewById(R.id.et_quantity)).setText("3");
        receive.findViewById(R.id.bt_save).performClick();
        ok("Stock received successfully");
        // The location row for S-1002 at MS-B2 on the server holds the 3 received, so the receive
        // went to the location picked in the dialog and not the default MS-A1.
        assertEquals("3", row(server.table("itm_loc"), "itm_mst_stockno", "S-1002", "itm_loc_stk_loc", "MS-B2").get("itm_loc_oh_qty"));
        // The item master total is 5 after receiving 3, so the stub data already held 2 of S-1002
        // elsewhere (2 + 3 = 5).
        assertEquals("5", row(server.table("itm_mst"), "itm_mst_stockno", "S-1002").get("itm_mst_ttl_oh"));

        // A successful save starts a fresh StockReceive, which follow picks up; history is opened
        // from that new screen.
        StockReceive again = (StockReceive) follow(receive);
        again.findViewById(R.id.iv_history).performClick();
        History history = (History) follow(again);
        history.findViewById(R.id.bt_retrieve).performClick();
        RecyclerView trx = history.findViewById(R.id.rv_history);
        // The history lists three transactions once retrieved; rows arrive from the server, hence
        // the wait.
        idleUntil(() -> rows(trx) == 3);
        // The row with this receive's remark may be first or second, so whichever shows it is
        // chosen.
        View mine = shows(child(trx, 0), "Bearing delivery") ? child(trx, 0) : child(trx, 1);
        // History shows the date as dd-MM-yyyy, unlike the entry field's "dd MMM yyyy", so the
        // same day is formatted again with the other pattern.
        assertTrue(shows(mine, new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant()))));
        // A receive row hides the issue-quantity column.
        assertEquals(View.GONE, mine.findViewById(R.id.tv_isu_qty).getVisibility());
        history.findViewById(R.id.iv_back).performClick();
        // Back from history starts StockReceive again.
        assertTrue(follow(history) instanceof StockReceive);
    }

    @Test
    public void aLineLeftAfterRemovingTheFirstTakesItsOwnPick() throws Exception {
        StockReceive receive = (StockReceive) inventory(signIn("admin", "admin123"), "Stock Receive");
        // Same wait for the five local stock rows as in the first test.
        idleUntil(() -> DatabaseClient.getInstance(app).getAppDatabase().all_stock_dao().get_allstock().size() == 5);
        ((EditText) receive.findViewById(R.id.et_referenceno)).setText("PS-9002");
        ((EditText) receive.findViewById(R.id.et_remark)).setText("Two lines");
        ViewGroup lines = receive.findViewById(R.id.parent_linear_layout);
        receive.findViewById(R.id.iv_add).performClick();
        View line = lines.getChildAt(0);
        line.findViewById(R.id.et_stockno).performClick();
        click(dialog().findViewById(R.id.rv_stockcode), "S-1002");
        idleUntil(() -> !receive.progressBar.isShowing());
        ((EditText) line.findViewById(R.id.et_cost)).setText("12.5");
        ((EditText) line.findViewById(R.id.et_quantity)).setText("3");
        receive.findViewById(R.id.iv_add).performClick();
        View line2 = lines.getChildAt(1);
        // Removing a line asks for confirmation first; the count drops to one only after the
        // positive answer.
        line.findViewById(R.id.bt_delete).performClick();
        ok("Do you want to remove the line?");
        assertEquals(1, lines.getChildCount());
        line2.findViewById(R.id.et_stockno).performClick();
        click(dialog().findViewById(R.id.rv_stockcode), "S-1003");
        // startsWith allows the field to carry more text after the stock number.
        assertTrue(((EditText) line2.findViewById(R.id.et_stockno)).getText().toString().startsWith("S-1003"));
    }
}
