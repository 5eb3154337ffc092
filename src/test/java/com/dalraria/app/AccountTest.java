package com.dalraria.app;

import static com.dalraria.app.TestSupport.RAVI;
import static com.dalraria.app.TestSupport.await;
import static com.dalraria.app.TestSupport.signIn;
import static com.dalraria.app.ViewsTest.text;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 17 to 20 and 23: profile, password, notice, terms, invite. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Test
    public void profileShowsTheBackendsUser() {
        signIn(RAVI);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        await(() -> text(profile.findViewById(android.R.id.content), R.id.tv_name).equals("Ravi Kumar"));
        assertEquals("+91-9876543210", text(profile.getWindow().getDecorView(), R.id.tv_mobile));
        assertEquals("₹ 1000", text(profile.getWindow().getDecorView(), R.id.tv_wallet));
        assertEquals("Referral Code: RAVI1001", text(profile.getWindow().getDecorView(), R.id.tv_referral));
    }
}
