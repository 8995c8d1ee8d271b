/*
 * Drives three app proxies, StaticProxy, AvailabilityProxy and CustomerProxy, with form-data posts
 * whose user names, passwords and secure flags come from app resources, and checks the JSON they
 * return. Backend.start runs once before the tests. Each call gets a fresh Answer as its callback,
 * and Answer.await pumps the Robolectric main looper until data or an error arrives. The first
 * test carries the version answer's AirportsWithRoutesVersionHash into the airport check and
 * compares airports and routes with the schedule file on disk. The second creates an account under
 * a fresh email, reads it back with the right password, is refused with a wrong one, and is
 * refused when creating the same email again.
 */
package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.selmera.mconcierge.AppRun;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.services.ConnectionsConfigurator;
import com.selmera.mconcierge.services.mNextAvailabilityProxy.AvailabilityProxy;
import com.selmera.mconcierge.services.mNextAvailabilityProxy.AvailabilityProxyCallback;
import com.selmera.mconcierge.services.mNextAvailabilityProxy.postDataModels.GetAirportsWithRoutesRequest;
import com.selmera.mconcierge.services.mNextCustomerProxy.CustomerProxy;
import com.selmera.mconcierge.services.mNextCustomerProxy.CustomerProxyCallback;
import com.selmera.mconcierge.services.mNextCustomerProxy.postDataModels.CreateAccountRequest;
import com.selmera.mconcierge.services.mNextCustomerProxy.postDataModels.GetCustomerDetailsRequest;
import com.selmera.mconcierge.services.mNextStaticProxy.StaticProxy;
import com.selmera.mconcierge.services.mNextStaticProxy.StaticProxyCallback;
import com.selmera.mconcierge.services.mNextStaticProxy.postDataModels.StaticAppVersionRequest;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's mNext proxies against the stand-in back end (stubs/standin/MNext*.java): the version check and the
 * airport sync answer from the manifest and the timetable file, and an account created is what its logon
 * returns, for the right password only.
 */
@RunWith(RobolectricTestRunner.class)
public class MNextProxiesTest {

    /** Records the one answer (or failure) of a proxy call; the same shape serves every proxy's callback. */
    private static final class Answer implements StaticProxyCallback, AvailabilityProxyCallback, CustomerProxyCallback {
        /**
         * A successful answer sets api and data together, and a failure sets error. await stops on
         * whichever arrives first.
         */
        String api;
        String data;
        Exception error;

        @Override
        public void serverDidReturnData(String callingAPI, String responseData) {
            api = callingAPI;
            data = responseData;
        }

        @Override
        public void serverRequestDidFailWithError(Exception e) {
            error = e;
        }

        /** Runs the main looper until the answer is in, then gives the body. */
        String await() throws Exception {
            // AppRun.TIMEOUT_MS bounds the wait. Past it, a missing answer fails at assertNotNull
            // below instead of hanging the test.
            long end = System.currentTimeMillis() + AppRun.TIMEOUT_MS;
            while (data == null && error == null && System.currentTimeMillis() < end) {
                // Each pass runs pending main-looper tasks, where a proxy may deliver its
                // callback, then sleeps 10 ms so work on other threads can move on.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            if (error != null) {
                // A failure is rethrown, so the test fails with the proxy's own exception.
                throw error;
            }
            assertNotNull("no answer", data);
            return data;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackEnd() {
        // Runs once for the whole class, before any proxy call in either test.
        Backend.start();
    }

    /**
     * Reads a string resource; it supplies the proxy user names and passwords.
     */
    private String mim(int id) {
        return context.getString(id);
    }

    @Test
    public void versionAndAirportsComeFromTheManifestAndTheTimetable() throws Exception {
        // Each test sets the host name on the ConnectionsConfigurator singleton itself, so either
        // test also works when run alone.
        ConnectionsConfigurator.getInstance().setPaypalServerHostName(context.getString(R.string.paypal_server_hostname));

        Answer version = new Answer();
        // The arguments are the user name, password, method name, request JSON, callback and
        // secure flag. All but the method name and request come from resources.
        StaticProxy.getInstance().sendHttpPostRequestFormData(mim(R.string.static_proxy_mim_username),
                mim(R.string.static_proxy_mim_password), "GetCurrentAppVersion",
                new StaticAppVersionRequest("", "", "Android").GetJSONObject(), version,
                context.getResources().getBoolean(R.bool.static_secure));
        JSONObject v = new JSONObject(version.await());
        // The version must equal the versionName of the package under test, read through
        // PackageManager.
        assertEquals(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName,
                v.getString("Version"));
        // Kept so the airport answer can be checked for the same version hash.
        String hash = v.getString("AirportsWithRoutesVersionHash");

        Answer airports = new Answer();
        AvailabilityProxy.getInstance().sendHttpPostRequestFormData(mim(R.string.availability_proxy_mim_username),
                mim(R.string.availability_proxy_mim_password), "GetVersionedAirportsWithRoutes",
                new GetAirportsWithRoutesRequest("", "", "en-GB").GetJSONObject(), airports,
                context.getResources().getBoolean(R.bool.availability_secure));
        JSONObject a = new JSONObject(airports.await());
        assertEquals("GetVersionedAirportsWithRoutes", airports.api);
        assertEquals(hash, a.getString("AirportsWithRoutesVersionHash"));

        // airports and their routes as the timetable file has them
        Map<String, Set<String>> expected = new TreeMap<>();
        Map<String, String[]> airportLines = new TreeMap<>();
        // The path is relative to the working directory, so the test must run from the directory
        // that holds stubs.
        for (String line : Files.readAllLines(Paths.get("stubs/standin/data/schedule"), StandardCharsets.UTF_8)) {
            // split takes a regex, so the bar is escaped. On an airport line the code is field 1,
            // the name 2, the latitude 8 and the online check-in flag 11.
            String[] f = line.split("\\|");
            if (f[0].equals("airport")) {
                // putIfAbsent keeps an airport without flights present with an empty route set. It
                // also leaves alone routes already added by an earlier flight line.
                expected.putIfAbsent(f[1], new TreeSet<>());
                airportLines.put(f[1], f);
            } else if (f[0].equals("flight")) {
                // A flight line adds field 4 as a route of field 3 and creates the set if that
                // airport's line has not come yet. For example, JNB in field 3 and CPT in field 4
                // adds CPT to JNB's set. Repeated flights collapse in the TreeSet.
                expected.computeIfAbsent(f[3], k -> new TreeSet<>()).add(f[4]);
            }
        }
        Map<String, Set<String>> answered = new TreeMap<>();
        JSONArray list = a.getJSONArray("AirportsWithRoutes");
        for (int i = 0; i < list.length(); i++) {
            JSONObject airport = list.getJSONObject(i).getJSONObject("Airport");
            // An answered airport with no airport line in the file leaves f null, and the next
            // line fails with a NullPointerException.
            String[] f = airportLines.get(airport.getString("IataCode"));
            assertEquals(f[2], airport.getString("Name"));
            // Latitude arrives as a string, so both sides are parsed to double and compared within
            // 1e-9; for example 12.5 and 12.50 match.
            assertEquals(Double.parseDouble(f[8]), Double.parseDouble(airport.getString("Latitude")), 1e-9);
            assertEquals(Boolean.parseBoolean(f[11]), airport.getBoolean("OnlineCheckinAvailable"));
            Set<String> routes = new TreeSet<>();
            JSONObject r = list.getJSONObject(i).getJSONObject("Routes");
            // Only each route entry's IataCode is collected; the keys of the Routes object are not
            // checked.
            for (Iterator<String> k = r.keys(); k.hasNext(); ) {
                routes.add(r.getJSONObject(k.next()).getString("IataCode"));
            }
            answered.put(airport.getString("IataCode"), routes);
        }
        // Map and Set equality ignore order, so the answered list may come in any order but must
        // hold the same airports with exactly the same route sets.
        assertEquals(expected, answered);
    }

    @Test
    public void anAccountCreatedLogsOnWithItsPasswordOnly() throws Exception {
        ConnectionsConfigurator.getInstance().setPaypalServerHostName(context.getString(R.string.paypal_server_hostname));
        String user = mim(R.string.customer_proxy_mim_username);
        String password = mim(R.string.customer_proxy_mim_password);
        boolean secure = context.getResources().getBoolean(R.bool.customer_secure);
        // nanoTime makes the email new on every run, so CreateAccount is not refused because an
        // earlier run already used it.
        String email = "ann." + System.nanoTime() + "@example.org";

        Answer created = new Answer();
        CustomerProxy.getInstance().sendHttpPostRequestFormData(user, password, "CreateAccount",
                new CreateAccountRequest(user, password, email, "pass1234", "Mrs", "Ann", "Lee", null, null, null,
                        null, null, null, null, "07700900123", null, null).GetJSONObject(), created, secure);
        JSONObject c = new JSONObject(created.await());
        assertEquals("OK", c.getString("Status"));
        // The customer number is taken as the last ten characters of the message once all dots are
        // removed. For example, a message ending in 0123456789. yields 0123456789.
        String message = c.getString("Message").replace(".", "");
        String customerNumber = message.substring(message.length() - 10);

        Answer details = new Answer();
        CustomerProxy.getInstance().sendHttpPostRequestFormData(user, password, "GetCustomerDetails",
                new GetCustomerDetailsRequest(user, password, email, "pass1234").GetJSONObject(), details, secure);
        JSONObject d = new JSONObject(details.await());
        // Reading the details with the same email and password must return that number and the
        // fields sent at creation.
        assertEquals(customerNumber, d.getString("CustomerNumber"));
        assertEquals(email, d.getString("EmailAddress"));
        assertEquals("Mrs", d.getString("Title"));
        assertEquals("Ann", d.getString("FirstName"));
        assertEquals("Lee", d.getString("LastName"));
        assertEquals("07700900123", d.getString("Mobile"));

        Answer wrong = new Answer();
        CustomerProxy.getInstance().sendHttpPostRequestFormData(user, password, "GetCustomerDetails",
                new GetCustomerDetailsRequest(user, password, email, "pass12345").GetJSONObject(), wrong, secure);
        JSONObject w = new JSONObject(wrong.await());
        assertEquals("FAIL", w.getString("Status"));
        // A refused answer must carry neither a name nor a customer number.
        assertFalse(w.has("FirstName") || w.has("CustomerNumber"));

        Answer again = new Answer();
        CustomerProxy.getInstance().sendHttpPostRequestFormData(user, password, "CreateAccount",
                new CreateAccountRequest(user, password, email, "other123", "Mr", "Bob", "Lee", null, null, null,
                        null, null, null, null, null, null, null).GetJSONObject(), again, secure);
        JSONObject g = new JSONObject(again.await());
        assertEquals("FAIL", g.getString("Status"));
        // The refusal message must mention that the account already exists.
        assertTrue(g.getString("Message").contains("already exists"));
    }
}
