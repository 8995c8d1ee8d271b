/*
 * Drives the app under Robolectric through logging in and out, a forced password change, creating
 * an account and resetting a password. AppRun starts the app, clicks, types and waits for
 * fragments or texts. Each test seeds the back end started by standin.Backend with customers, set
 * through reflection on standin.State. It then checks the outcome both in UserSessionInformation
 * and in the stored customer's fields, read with customerField. holdingReplies holds the
 * background requests of one click and releases them after the screen is rotated or Back is
 * pressed, so a test can check how late replies are handled.
 */
package com.selmera.mconcierge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.AsyncTask;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.widget.EditText;

import com.selmera.mconcierge.fragments.CreateAccountFragment;
import com.selmera.mconcierge.fragments.ForgottenPasswordFragment;
import com.selmera.mconcierge.fragments.LoginFragment;
import com.selmera.mconcierge.fragments.LoginFragmentBasic;
import com.selmera.mconcierge.fragments.MyFlightFragment;
import com.selmera.mconcierge.fragments.OffersFragment;
import com.selmera.mconcierge.fragments.OpenFragment;
import com.selmera.mconcierge.managers.accounts.UserSessionInformation;
import com.selmera.mconcierge.managers.accounts.UserSessionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The account jobs (log in, log out, create an account, reset a password) from SplashActivity. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Counts seeded customers across every test in the JVM. Together with System.nanoTime it keeps
     * each seeded e-mail new to the static customers map.
     */
    private static int customers;

    private final Application app = RuntimeEnvironment.getApplication();

    /** A customer of the stand-in (standin.State of the running back end); its e-mail address. */
    private static String customer(String password, boolean mustReset) throws Exception {
        // Called on every seed, before stateClass is asked for the class whose static customers
        // map is filled below.
        standin.Backend.start();
        String email = "ann" + (++customers) + "." + System.nanoTime() + "@example.com";
        Class<?> state = standin.Backend.stateClass();
        // Customer is loaded through State's own class loader, so the instance is of the class the
        // back end reads. A Customer loaded by another loader would be a different class.
        Object c = state.getClassLoader().loadClass("standin.State$Customer").getConstructor().newInstance();
        // Name and value pairs for Customer's public fields. For a nanoTime of 5123456789 the
        // customer number is 1000000000 plus 123456789, that is 1123456789.
        Object[] fields = {"email", email, "password", password, "title", "MRS", "firstName", "Ann", "lastName",
                "Smith", "customerNumber", String.valueOf(1000000000L + System.nanoTime() % 1000000000L)};
        // Steps two at a time. A name Customer lacks throws NoSuchFieldException and fails the
        // test.
        for (int i = 0; i < fields.length; i += 2) {
            c.getClass().getField((String) fields[i]).set(c, fields[i + 1]);
        }
        // Set apart from the pairs because it is a primitive boolean, written with setBoolean.
        c.getClass().getField("mustReset").setBoolean(c, mustReset);
        @SuppressWarnings("unchecked")
        Map<String, Object> all = (Map<String, Object>) state.getField("customers").get(null);
        // The map is keyed by e-mail, so a repeated key would replace the earlier customer.
        all.put(email, c);
        return email;
    }

    private static Object customerField(String email, String field) throws Exception {
        Class<?> state = standin.Backend.stateClass();
        // Reads the current value held by the back end. An e-mail not in the map gives a null
        // customer and a NullPointerException.
        Object c = ((Map<?, ?>) state.getField("customers").get(null)).get(email);
        return c.getClass().getField(field).get(c);
    }

    /**
     * Sets the text straight on the EditText, without key events.
     */
    private static void type(AppRun run, int id, String text) {
        ((EditText) run.view(id)).setText(text);
    }

    /** Splash, then the open screen's Login: the full login screen. */
    private static AppRun loginScreen() {
        return AppRun.start().splash().waitFor(OpenFragment.class).click(R.id.btn_login).waitFor(LoginFragment.class);
    }

    /**
     * Clicks Login and returns at once; each caller chooses what to wait for.
     */
    private AppRun logIn(AppRun run, String email, String password) {
        type(run, R.id.email_text, email);
        type(run, R.id.password_text, password);
        return run.click(R.id.btn_login);
    }

    /**
     * Waits until the string resource's text is among the texts AppRun reports on screen.
     */
    private AppRun waitForText(AppRun run, int string) {
        return run.waitUntil(() -> run.texts().contains(app.getString(string)));
    }

    /**
     * Runs the step with the background requests it starts held back; the returned runnable sends them, so that their
     * replies come after whatever the test does in between.
     */
    private static Runnable holdingReplies(Runnable step) {
        List<Runnable> held = new ArrayList<>();
        // While the override is set, every AsyncTask the step starts lands in held instead of
        // running.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        try {
            step.run();
        } finally {
            // Cleared in finally, so later steps run their tasks at once even if the step throws.
            ShadowPausedAsyncTask.overrideExecutor(null);
        }
        // Each held task goes to AsyncTask's thread pool only when the returned runnable runs.
        return () -> held.forEach(AsyncTask.THREAD_POOL_EXECUTOR::execute);
    }

    /** Fills in the shown create-account screen for a Mrs with these details. */
    private static void fillInCreateAccount(AppRun run, String firstName, String lastName, String email, String password) {
        // The title is picked from a list. Clicking the title field shows the choices, and Mrs is
        // clicked once it appears.
        run.click(run.fragment().getView().findViewById(R.id.title_text)).waitUntil(() -> run.texts().contains("Mrs")).click("Mrs");
        type(run, R.id.firstname_text, firstName);
        type(run, R.id.lastname_text, lastName);
        type(run, R.id.mobile_text, "07700900123");
        type(run, R.id.email_text, email);
        type(run, R.id.confirm_email_text, email);
        type(run, R.id.password_text, password);
        type(run, R.id.confirm_password_text, password);
    }

    /** Opens the drawer from the toolbar; row 0 shows row0. */
    private void openDrawer(AppRun run, String row0) {
        DrawerLayout drawer = run.activity().findViewById(R.id.drawer_layout);
        // Waits until the drawer is both shut and no longer visible, so the toolbar click starts
        // from a drawer at rest.
        run.waitUntil(() -> !drawer.isDrawerOpen(GravityCompat.START) && !drawer.isDrawerVisible(GravityCompat.START));
        shadowOf(run.activity()).clickMenuItem(R.id.action_navigation);
        // Open is not enough; row0 must also be on screen, which tells who the drawer thinks is
        // logged in.
        run.waitUntil(() -> drawer.isDrawerOpen(GravityCompat.START) && run.texts().contains(row0));
    }

    @Test
    public void logInFromTheOpenScreenShowsTheNameAndLogsInAgainAtTheNextStart() throws Exception {
        String email = customer("secret1", false);
        AppRun run = logIn(loginScreen(), email, "secret1").waitFor(MyFlightFragment.class);
        UserSessionInformation session = new UserSessionInformation(app);
        assertTrue(session.isLoggedIn());
        assertEquals("Ann Smith", session.getUserDetails().get(UserSessionInformation.KEY_NAME));
        openDrawer(run, "Ann Smith");

        // Killing and restarting shows the session survived. The splash must also leave a
        // non-empty session signature in UserSessionManager.
        run.kill().splash().waitUntil(() -> new UserSessionInformation(app).isLoggedIn()
                && !UserSessionManager.getInstance(app).getUserSessionSignature().isEmpty());
    }

    @Test
    public void logInFromTheDrawerAndOutOnMyFlights() throws Exception {
        String email = customer("secret1", false);
        AppRun run = AppRun.start().splash().waitFor(OpenFragment.class)
                .click(R.id.btn_continue_as_guest).waitFor(OffersFragment.class);
        // A guest's drawer shows the guest row.
        openDrawer(run, app.getString(R.string.nav_item_guest));
        run.click(app.getString(R.string.login)).waitFor(LoginFragmentBasic.class);
        logIn(run, email, "secret1").waitFor(OffersFragment.class);
        assertTrue(new UserSessionInformation(app).isLoggedIn());

        openDrawer(run, "Ann Smith");
        run.click(app.getString(R.string.nav_item_my_flights)).waitFor(MyFlightFragment.class);
        // log out on My Flights: back to the guest's offers
        openDrawer(run, "Ann Smith");
        // Clicking the name row while on My Flights logs out and returns to the offers.
        run.click("Ann Smith").waitFor(OffersFragment.class);
        assertFalse(new UserSessionInformation(app).isLoggedIn());
        openDrawer(run, app.getString(R.string.nav_item_guest));
        assertFalse(run.texts().contains("Ann Smith"));
    }

    @Test
    public void wrongPasswordUnknownEmailAndEmptyFieldsGetTheirMessages() throws Exception {
        String email = customer("secret1", false);
        AppRun run = loginScreen();
        // Each error dialog is dismissed with Got it before the next attempt, so the next wait
        // sees a new message.
        waitForText(logIn(run, email, "wrong1"), R.string.incorrect_password_error).click(app.getString(R.string.got_it));
        waitForText(logIn(run, "nobody@example.com", "secret1"), R.string.no_account_found_error)
                .click(app.getString(R.string.got_it));
        // Empty e-mail and password get their own message and leave no session.
        waitForText(logIn(run, "", ""), R.string.please_enter_details_error);
        assertFalse(new UserSessionInformation(app).isLoggedIn());
    }

    @Test
    public void aForcedPasswordChangeLogsInWithTheNewPassword() throws Exception {
        // With mustReset set, logging in stops on the change-password screen. The new password is
        // then what the back end stores.
        String email = customer("temp123", true);
        AppRun run = logIn(loginScreen(), email, "temp123");
        run.waitUntil(() -> run.texts().contains("Change your password"));
        type(run, R.id.new_password, "better1");
        type(run, R.id.new_password_confirm, "better1");
        run.click(R.id.change_password_button).waitFor(MyFlightFragment.class);
        assertEquals("better1", customerField(email, "password"));
        assertTrue(new UserSessionInformation(app).isLoggedIn());
    }

    @Test
    public void aForcedPasswordChangeFromTheDrawerTakesAColonInTheOldPasswordAndClosesOnRefusal() throws Exception {
        // The old password contains a colon, and a three-character new password is refused with
        // the six-character message.
        String email = customer("temp:123", true);
        AppRun run = AppRun.start().splash().waitFor(OpenFragment.class)
                .click(R.id.btn_continue_as_guest).waitFor(OffersFragment.class);
        openDrawer(run, app.getString(R.string.nav_item_guest));
        run.click(app.getString(R.string.login)).waitFor(LoginFragmentBasic.class);
        logIn(run, email, "temp:123").waitUntil(() -> run.texts().contains("Change your password"));
        type(run, R.id.new_password, "abc");
        type(run, R.id.new_password_confirm, "abc");
        run.click(R.id.change_password_button)
                .waitUntil(() -> run.texts().contains("The new password must have at least 6 characters."));
        // Dismissing the refusal closes the change-password screen and leaves the guest on the
        // offers. settle lets pending work finish before the check.
        run.click(app.getString(R.string.got_it)).waitFor(OffersFragment.class).settle();
        assertFalse(run.texts().contains("Change your password"));

        openDrawer(run, app.getString(R.string.nav_item_guest));
        run.click(app.getString(R.string.login)).waitFor(LoginFragmentBasic.class);
        // The second try with a six-character password logs in and stores it.
        logIn(run, email, "temp:123").waitUntil(() -> run.texts().contains("Change your password"));
        type(run, R.id.new_password, "better1");
        type(run, R.id.new_password_confirm, "better1");
        run.click(R.id.change_password_button).waitUntil(() -> new UserSessionInformation(app).isLoggedIn());
        assertEquals("better1", customerField(email, "password"));
    }

    @Test
    public void createAnAccountAndBeLoggedIn() throws Exception {
        String email = "new" + System.nanoTime() + "@example.com";
        AppRun run = loginScreen().click(R.id.btn_create_account).waitFor(CreateAccountFragment.class);
        run.click(run.fragment().getView().findViewById(R.id.title_text)).waitUntil(() -> run.texts().contains("Mrs")).click("Mrs");
        type(run, R.id.firstname_text, "Bea");
        type(run, R.id.lastname_text, "Jones");
        type(run, R.id.mobile_text, "07700900123");
        type(run, R.id.email_text, email);
        type(run, R.id.confirm_email_text, email);
        type(run, R.id.password_text, "secret1");
        type(run, R.id.confirm_password_text, "secret1");
        run.click(R.id.btn_create_account).waitUntil(() -> new UserSessionInformation(app).isLoggedIn());
        assertEquals("Bea Jones", new UserSessionInformation(app).getUserDetails().get(UserSessionInformation.KEY_NAME));
        // Mrs, picked on screen, is stored as MRS.
        assertEquals("MRS", customerField(email, "title"));
        assertEquals("07700900123", customerField(email, "mobile"));
    }

    @Test
    public void createAnAccountWithTrailingSpacesAndCapitalsStoresThemTrimmedAndInLowerCase() throws Exception {
        String email = "New" + System.nanoTime() + "@Example.com";
        AppRun run = loginScreen().click(R.id.btn_create_account).waitFor(CreateAccountFragment.class);
        fillInCreateAccount(run, "Bea ", "Jones ", email + " ", "secret1 ");
        run.click(R.id.btn_create_account).waitUntil(() -> new UserSessionInformation(app).isLoggedIn());
        assertEquals("Bea Jones", new UserSessionInformation(app).getUserDetails().get(UserSessionInformation.KEY_NAME));
        String stored = email.toLowerCase();
        assertEquals(stored, customerField(stored, "email"));
        assertEquals("Jones", customerField(stored, "lastName"));
        assertEquals("secret1", customerField(stored, "password"));
    }

    @Test
    public void createAccountRepliesThatArriveAfterTurningThePhoneAreTakenWithoutAMessage() throws Exception {
        // turning the phone rebuilds the activity, which opens on the offers, while the request is out
        String taken = customer("secret1", false);
        AppRun run = loginScreen().click(R.id.btn_create_account).waitFor(CreateAccountFragment.class);
        fillInCreateAccount(run, "Bea", "Jones", taken, "secret2");
        // The create request for an e-mail that is already taken is held until after recreate. Its
        // refusal then arrives while the offers are shown, and it must show no message.
        Runnable replies = holdingReplies(() -> run.click(R.id.btn_create_account));
        run.activity().recreate();
        run.waitFor(OffersFragment.class);
        replies.run();
        run.settle();
        assertFalse(run.texts().contains(app.getString(R.string.account_already_exists_error)));

        String email = "new" + System.nanoTime() + "@example.com";
        openDrawer(run, app.getString(R.string.nav_item_guest));
        run.click(app.getString(R.string.login)).waitFor(LoginFragmentBasic.class);
        run.click(R.id.btn_create_account).waitFor(CreateAccountFragment.class);
        fillInCreateAccount(run, "Cat", "Brown", email, "secret2");
        // The same with a new e-mail: the late reply still leaves the customer stored in the back
        // end.
        replies = holdingReplies(() -> run.click(R.id.btn_create_account));
        run.activity().recreate();
        run.waitFor(OffersFragment.class);
        replies.run();
        run.settle();
        assertEquals("Brown", customerField(email, "lastName"));
    }

    @Test
    public void resetAForgottenPassword() throws Exception {
        String email = customer("secret1", false);
        AppRun run = loginScreen().click(R.id.btn_forgotten_password).waitFor(ForgottenPasswordFragment.class);
        type(run, R.id.email_text, email);
        // A known e-mail gets the reset alert. After Got it, the login screen is back for the
        // unknown-e-mail case.
        waitForText(run.click(R.id.btn_continue), R.string.password_reset_email_alert);

        run.click(app.getString(R.string.got_it)).waitFor(LoginFragment.class);
        run.click(R.id.btn_forgotten_password).waitFor(ForgottenPasswordFragment.class);
        type(run, R.id.email_text, "nobody@example.com");
        waitForText(run.click(R.id.btn_continue), R.string.no_account_found_error);
    }

    @Test
    public void aResetReplyAfterGoingBackToTheLoginScreenShowsNothing() throws Exception {
        String email = customer("secret1", false);
        AppRun run = loginScreen().click(R.id.btn_forgotten_password).waitFor(ForgottenPasswordFragment.class);
        type(run, R.id.email_text, email);
        Runnable reply = holdingReplies(() -> run.click(R.id.btn_continue));
        run.activity().onBackPressed();
        run.waitFor(LoginFragment.class);
        reply.run();
        run.settle();
        // The held request still reaches the back end and sets mustReset on a customer seeded
        // without it. Its reply, arriving on the login screen, shows no alert.
        assertTrue((Boolean) customerField(email, "mustReset"));
        assertFalse(run.texts().contains(app.getString(R.string.password_reset_email_alert)));
    }
}
