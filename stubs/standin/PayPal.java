package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for PayPal (express checkout) behind the mNext API's PayPal module (see {@link MNext}): the API
 * (SetupPaymentInformation, AuthorizePaymentTransaction, CapturePayment, CancelPayment), the checkout page the
 * payer approves or cancels on (/paypal/checkout on the HTTP listener), and the airline's redirect service
 * /api/Redirect/Success|Failure that hands the result back to the app.
 *
 * <p>Billing: an authorisation is refused (PaymentStatus None) unless {@link State#paid} is true; only tests set it.
 */
final class PayPal {

    /** A checkout, from setup to capture or void. */
    static final class Checkout {
        String token, currency, successUrl, failureUrl, payerId, transactionId;
        BigDecimal amount;
        /** Created, Approved, Cancelled, Authorized, Captured, Voided. */
        String status = "Created";
    }

    /** Checkouts by token. */
    static final Map<String, Checkout> checkouts = new LinkedHashMap<>();

    private static final SecureRandom random = new SecureRandom();

    /** Where the app's return activity is registered (manifest: scheme mconcierge, host paypal). */
    static final String APP_RETURN = "mconcierge://paypal/";
    /** The return URL the app's PayPal web view waits for. */
    static final String WEB_VIEW_RETURN = "monarch://com.selmera.mconcierge.paypalreturn";

    private PayPal() {
    }

    static void register() {
        MNext.api("PayPal", "SetupPaymentInformation", PayPal::setup);
        MNext.api("PayPal", "AuthorizePaymentTransaction", PayPal::authorize);
        MNext.api("PayPal", "CapturePayment", PayPal::capture);
        MNext.api("PayPal", "CancelPayment", PayPal::cancel);
        Backend.route(false, "/paypal/checkout", PayPal::checkoutPage);
        Backend.route(false, "/api/Redirect/", PayPal::redirect);
    }

    private static String code(String prefix, int length) {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ0123456789";
        StringBuilder sb = new StringBuilder(prefix);
        for (int i = 0; i < length; i++) {
            sb.append(letters.charAt(random.nextInt(letters.length())));
        }
        return sb.toString();
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---------------------------------------------------------------- API

    private static Object setup(Map<String, Object> request) {
        Checkout c = new Checkout();
        c.amount = MNext.number(request, "Amount");
        c.currency = MNext.required(request, "Currency").toUpperCase();
        c.successUrl = MNext.required(request, "SuccessURL");
        c.failureUrl = MNext.required(request, "FailureURL");
        if (c.amount.signum() <= 0 || !c.currency.matches("[A-Z]{3}")) {
            return MNextJson.obj("Ack", "Failure", "Token", "", "Url", "",
                    "Message", "The amount or currency is not valid.");
        }
        // The token stays valid for as long as the process runs, because nothing here removes or
        // expires a checkout. PayPal's express checkout tokens do expire.
        c.token = code("EC-", 17);
        checkouts.put(c.token, c);
        return MNextJson.obj("Ack", "Success", "Token", c.token,
                "Url", "http://" + MNext.host + "/paypal/checkout?token=" + c.token);
    }

    private static Checkout checkout(Map<String, Object> request, String key) {
        Checkout c = checkouts.get(MNext.text(request, key).trim());
        if (c == null) {
            throw new MNext.Refused(404, "No PayPal payment " + MNext.text(request, key) + " was found.");
        }
        return c;
    }

    /** The checkout with this authorisation (transaction id), or null. */
    private static Checkout authorisation(String id) {
        for (Checkout c : checkouts.values()) {
            if (id != null && id.equals(c.transactionId)) {
                return c;
            }
        }
        return null;
    }

    private static Object authorize(Map<String, Object> request) {
        Checkout c = checkout(request, "Token");
        BigDecimal amount = MNext.number(request, "Amount");
        String refusal = null;
        if (!c.status.equals("Approved")) {
            refusal = "The payer has not approved payment " + c.token + " (" + c.status + ").";
        } else if (amount.compareTo(c.amount) != 0 || !MNext.text(request, "Currency").equalsIgnoreCase(c.currency)) {
            refusal = "The amount or currency differs from the one the payer approved.";
        } else if (!State.paid) {
            refusal = "The payment was declined.";
        }
        if (refusal != null) {
            return MNextJson.obj("PaymentStatus", "None", "PendingReason", "none", "TransactionId", "",
                    "Amt", amount, "CurrencyCode", c.currency, "Message", refusal);
        }
        c.status = "Authorized";
        c.transactionId = code("", 17);
        return MNextJson.obj("PaymentStatus", "Pending", "PendingReason", "authorization",
                "TransactionId", c.transactionId, "Amt", c.amount, "CurrencyCode", c.currency);
    }

    private static Object capture(Map<String, Object> request) {
        Checkout c = authorisation(MNext.required(request, "AuthorizationId"));
        BigDecimal amount = MNext.number(request, "Amount");
        if (c == null || !c.status.equals("Authorized") || amount.compareTo(c.amount) > 0
                || !MNext.text(request, "Currency").equalsIgnoreCase(c.currency)) {
            return MNextJson.obj("PaymentSuccess", "false", "PaymentStatus", c == null ? "None" : c.status,
                    "Message", "The authorisation can't be captured for this amount.");
        }
        c.status = "Captured";
        return MNextJson.obj("PaymentSuccess", "true", "PaymentStatus", "Completed",
                "TransactionId", c.transactionId, "BookingReference", MNext.text(request, "BookingReference"));
    }

    /** Voids an authorisation not yet captured. */
    private static Object cancel(Map<String, Object> request) {
        Checkout c = authorisation(MNext.required(request, "AuthorizationId"));
        if (c == null || !c.status.equals("Authorized")) {
            return MNextJson.obj("AuthorizationId", "", "Message", "No open authorisation "
                    + MNext.text(request, "AuthorizationId") + " was found.");
        }
        c.status = "Voided";
        return MNextJson.obj("AuthorizationId", c.transactionId);
    }

    // ---------------------------------------------------------------- pages

    /** The checkout page (GET ?token=) and its actions /paypal/checkout/approve|cancel?token=. */
    private static void checkoutPage(HttpExchange ex) throws IOException {
        Map<String, Object> query = MNext.form(ex.getRequestURI().getRawQuery());
        Checkout c = checkouts.get(MNext.text(query, "token"));
        String path = ex.getRequestURI().getPath();
        if (c == null) {
            Backend.send(ex, 404, "text/html", "<html><body><p>This PayPal payment was not found.</p></body></html>");
            return;
        }
        // Approval here is a single link with no payer logon and no choice of funding, and it
        // returns at once with a new PayerID. On PayPal's real checkout, the payer must log in or
        // enter card details before being sent back to the success URL.
        if (path.endsWith("/approve") && c.status.equals("Created")) {
            c.status = "Approved";
            c.payerId = code("", 13);
            seeOther(ex, c.successUrl + (c.successUrl.contains("?") ? "&" : "?") + "token=" + enc(c.token)
                    + "&PayerID=" + enc(c.payerId));
        } else if (path.endsWith("/cancel") && c.status.equals("Created")) {
            c.status = "Cancelled";
            seeOther(ex, c.failureUrl + (c.failureUrl.contains("?") ? "&" : "?") + "token=" + enc(c.token));
        } else {
            String base = "/paypal/checkout/";
            String actions = c.status.equals("Created")
                    ? "<p><a href=\"" + base + "approve?token=" + enc(c.token) + "\">Pay now</a></p>"
                    + "<p><a href=\"" + base + "cancel?token=" + enc(c.token) + "\">Cancel and return</a></p>"
                    : "<p>This payment is " + html(c.status.toLowerCase()) + ".</p>";
            Backend.send(ex, 200, "text/html", "<html><head><title>PayPal checkout</title></head><body>"
                    + "<h1>PayPal checkout</h1><p>Pay " + html(c.amount.toPlainString()) + " " + html(c.currency)
                    + "</p>" + actions + "</body></html>");
        }
    }

    /**
     * The airline's redirect service: /api/Redirect/Success?token=&amp;PayerID= and /api/Redirect/Failure?token=
     * send the browser to the app. The app's web view (X-Requested-With, or "; wv)" in its User-Agent) waits for
     * monarch://com.selmera.mconcierge.paypalreturn (with "cancel" on failure); a browser tab returns through
     * the app's return link mconcierge://paypal/return?token=&amp;payerId= (any other path on failure).
     */
    private static void redirect(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, Object> query = MNext.form(ex.getRequestURI().getRawQuery());
        String token = MNext.text(query, "token");
        boolean success = path.equalsIgnoreCase("/api/Redirect/Success");
        if (!success && !path.equalsIgnoreCase("/api/Redirect/Failure")) {
            Backend.send(ex, 404, "text/plain", "no redirect " + path);
            return;
        }
        String payer = MNext.text(query, "PayerID");
        String agent = String.valueOf(ex.getRequestHeaders().getFirst("User-Agent"));
        boolean webView = ex.getRequestHeaders().getFirst("X-Requested-With") != null || agent.contains("; wv)");
        String target;
        if (webView) {
            target = WEB_VIEW_RETURN + (success ? "?token=" + enc(token) + "&PayerID=" + enc(payer)
                    : "?cancel=true&token=" + enc(token));
        } else {
            target = APP_RETURN + (success ? "return?token=" + enc(token) + "&payerId=" + enc(payer)
                    : "cancel?token=" + enc(token));
        }
        seeOther(ex, target);
    }

    private static void seeOther(HttpExchange ex, String location) throws IOException {
        ex.getResponseHeaders().set("Location", location);
        Backend.send(ex, 302, "text/html", "<html><body><a href=\"" + html(location) + "\">Continue</a></body></html>");
    }
}
