/*
 * Tests the stock-take screens against the stub server: the list of count books, one book's items,
 * and counting an item. openBook signs in, opens the list from the menu, waits for its two books
 * and follows into one book's details; count fills a row's quantity and remark and presses its
 * count button; line reads the matching count row from the server's itm_rcf table. The first test
 * counts every pending item and watches the book's counter and the book list totals follow. The
 * second checks that a blank count is refused on the field and that a user without the count right
 * changes nothing on the server.
 */
package com.talratec.cmms.Inventory;

import static com.talratec.cmms.Inventory.StockMasterTest.openFromMenu;
import static com.talratec.cmms.Inventory.StockMasterTest.row;
import static com.talratec.cmms.Inventory.StockMasterTest.rows;
import static com.talratec.cmms.Inventory.StockMasterTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.talratec.cmms.AppTest;
import com.talratec.cmms.R;

import org.junit.Test;

import java.util.Map;

/** Count books and counting their items, from the menu against the stub server. */
public class StockTakeTest extends AppTest {

    /**
     * The first server row of the book and stock number; get() throws when none matches, failing
     * the test.
     */
    private Map<String, Object> line(String book, String stockNo) {
        return server.table("itm_rcf").stream().filter(l -> book.equals(l.get("itm_rcf_book_no")) && stockNo.equals(l.get("itm_rcf_stockno"))).findFirst().get();
    }

    private StockTakeDetails openBook(String user, String password, String book) throws Exception {
        StockTake take = (StockTake) openFromMenu(signIn(user, password), "Inventory", "Stock Take");
        // The list loads from the server, so the test waits until both count books are shown
        // before choosing one.
        idleUntil(() -> rows(take.findViewById(R.id.rv_stocktake)).size() == 2);
        row(take.findViewById(R.id.rv_stocktake), book).performClick();
        StockTakeDetails d = (StockTakeDetails) follow(take);
        idleUntil(() -> !d.progressBar.isShowing());
        return d;
    }

    private void count(StockTakeDetails d, String stockNo, String qty, String remark) {
        // The trailing bar ends the match at the end of the stock number in the row's joined text,
        // so one stock number does not match a longer one that begins with it.
        View r = row(d.findViewById(R.id.rv_countbook), "Stock No: " + stockNo + "|");
        ((EditText) r.findViewById(R.id.et_itemcount)).setText(qty);
        ((EditText) r.findViewById(R.id.et_remark)).setText(remark);
        r.findViewById(R.id.bt_allcount).performClick();
    }

    @Test
    public void countBooksShowTheirTotalsAndCountingAnItemRaisesTheBooksCount() throws Exception {
        StockTakeDetails d = openBook("store1", "store123", "CB0001");
        assertEquals("CB0001 Description: Main store rack A", d.getIntent().getStringExtra("count_book") + " " + d.getIntent().getStringExtra("count_description"));
        // At the start one of the book's four items is counted; each accepted count raises the
        // first number by one.
        assertEquals("Item Count: 1 / 4", text(d, R.id.tv_itemcount));
        RecyclerView rv = d.findViewById(R.id.rv_countbook);
        assertTrue(text(row(rv, "S-1001")).contains("COMPLETED") && text(row(rv, "S-1002")).contains("PENDING"));

        count(d, "S-1002", ".", ""); // the numeric keyboard's lone "." is no number
        assertEquals("Please enter the counted quantity as a number", alertMessage());
        // The refused count leaves the server's count field empty.
        assertEquals("", line("CB0001", "S-1002").get("itm_rcf_item_count"));
        count(d, "S-1002", "3", "two in the bin, one on the shelf");
        // The counter updates after the server replies, so the test waits for 2 / 4 rather than
        // asserting at once.
        idleUntil(() -> "Item Count: 2 / 4".equals(text(d, R.id.tv_itemcount)));
        assertEquals("3", line("CB0001", "S-1002").get("itm_rcf_item_count"));
        assertEquals("two in the bin, one on the shelf", line("CB0001", "S-1002").get("itm_rcf_remark"));
        assertTrue(text(row(rv, "S-1002")).contains("COMPLETED"));
        count(d, "S-1003", "12", "");
        idleUntil(() -> "Item Count: 3 / 4".equals(text(d, R.id.tv_itemcount)));
        count(d, "S-1005", "0", "none found");
        idleUntil(() -> "Item Count: 4 / 4".equals(text(d, R.id.tv_itemcount)));

        d.findViewById(R.id.iv_back).performClick();
        StockTake take = (StockTake) follow(d);
        RecyclerView books = take.findViewById(R.id.rv_stocktake);
        idleUntil(() -> rows(books).size() == 2);
        View cb1 = row(books, "CB0001");
        // With all four counted, the book's row shows 4 items, 4 counted and 0 pending, and its
        // checkbox is ticked.
        assertTrue(text(cb1).contains("Total Item: 4|") && text(cb1).contains("Item Count: 4|") && text(cb1).contains("Pending Count :0|"));
        assertTrue(((CheckBox) cb1.findViewById(R.id.checkbox)).isChecked());
    }

    @Test
    public void aCountIsRefusedWhenBlankOrWhenTheMenuGivesNoRightToCount() throws Exception {
        // tech1's stock take right at HQ lets him see the count books, not count
        StockTakeDetails d = openBook("tech1", "tech123", "CB0001");
        View r = row(d.findViewById(R.id.rv_countbook), "S-1003");
        // A count of a single space is refused on the field itself, before any permission check.
        count(d, "S-1003", " ", "");
        assertEquals("Please key in counted quantity", ((TextInputLayout) r.findViewById(R.id.tv_itemcount)).getError().toString());

        count(d, "S-1003", "12", "");
        // A numeric count is then refused for lack of the right, and the server row stays
        // uncounted.
        assertEquals("You do not have the permission to perform this action. Please contact the administrator", alertMessage());
        assertEquals("", line("CB0001", "S-1003").get("itm_rcf_item_count"));
    }
}
