/*
 * Two Robolectric checks on views. Every class in the databinding source folder is loaded by
 * reflection, inflated, and must give a root and non-null values for all its public fields.
 * PaymentRequestAdapter must report one item per request and bind a chosen position's date, mode,
 * status and coins into a row. The text helper is shared with WalletTest.
 */
package com.dalraria.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

/** The view bindings find their views, and payment requests bind into rows. */
@RunWith(RobolectricTestRunner.class)
public class ViewsTest {

    /**
     * Layouts inflate under AppTheme, not under whatever theme the application context carries.
     */
    private final Context context = new android.view.ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void everyBindingInflatesWithAllItsViews() throws Exception {
        // The path is relative to the working directory, so the test has to run from the module
        // root; otherwise list() gives null and the sort throws a NullPointerException.
        String[] names = new File("src/main/java/com/dalraria/app/databinding").list();
        // File.list gives no fixed order, so sorting makes failures come up in the same order each
        // run.
        Arrays.sort(names);
        // A fixed count: adding or removing a binding class means changing this number.
        assertEquals(30, names.length);
        for (String name : names) {
            // Every file in the folder has to be a .java binding class, or Class.forName fails
            // here.
            Class<?> type = Class.forName("com.dalraria.app.databinding." + name.replace(".java", ""));
            // inflate(LayoutInflater) is static, hence the null receiver.
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class)
                    .invoke(null, LayoutInflater.from(context));
            assertNotNull(name, binding.getRoot());
            // getFields returns only public fields, so every public view reference has to resolve
            // after inflation.
            for (Field field : type.getFields()) {
                assertNotNull(name + "." + field.getName(), field.get(binding));
            }
        }
    }

    @Test
    public void paymentRequestsBindIntoRows() {
        // The arguments are date, mode, status and coins, in the order the row assertions below
        // read them.
        List<PaymentRequest> requests = Arrays.asList(
                new PaymentRequest("2026-12-01 10:00:00", "Google Pay", "Pending", 250),
                new PaymentRequest("2026-11-30 09:00:00", "BANK", "Approved", 1200));
        PaymentRequestAdapter adapter = new PaymentRequestAdapter(context, requests);
        assertEquals(2, adapter.getItemCount());

        // The FrameLayout only serves as the parent for layout params, and 0 is the one view type.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        // Position 1 is bound, not 0, so a row that always showed the first item would fail.
        adapter.onBindViewHolder((PaymentRequestAdapter.ViewHolder) holder, 1);
        View row = holder.itemView;
        assertEquals("2026-11-30 09:00:00", text(row, R.id.txt_date));
        assertEquals("BANK", text(row, R.id.txt_mode));
        assertEquals("Approved", text(row, R.id.txt_status));
        // The whole amount 1200 shows with no decimals here, while wallet and statement rows show
        // two.
        assertEquals("₹1200", text(row, R.id.txt_coins));
    }

    /**
     * Throws if the id is missing or the view is not a TextView.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
