/*
 * Defines sets of named constants, one enum per set, each constant paired with a fixed integer
 * code. Every enum has the same shape: codes count up from 0 in declaration order, and a final
 * Unmapped constant carries -1. getCode returns a constant's code, and fromString turns a
 * constant's exact name back into that constant. fromString returns null for any other string,
 * including a difference in letter case. It throws NullPointerException for null input, because it
 * calls equals on the argument.
 */
package com.zenrovex.navitaire.agent;

public class AGTEnums {


    /**
     * Referral options coded 0 to 3 plus Unmapped. fromString("AllowedWithURLMatch") returns
     * AllowedWithURLMatch, and its getCode is 2.
     */
    public static enum ReferralType {
        Default(0),
        Allowed(1),
        AllowedWithURLMatch(2),
        NotAllowed(3),
        Unmapped(-1);

        /**
         * Set once by the constructor, and nothing else in the enum writes it, so each constant's
         * code stays fixed.
         */
        private int code;

        ReferralType(int code) {
            this.code = code;
        }

        public int getCode() {
            return this.code;
        }

        /**
         * Each name is tested in turn through a nested conditional. "Allowed" returns Allowed with
         * code 1, while "allowed" falls through every test and returns null. Only constant names
         * are accepted, so the result matches valueOf for those names, except that an unknown
         * string gives null instead of an IllegalArgumentException.
         */
        public static ReferralType fromString(String value) {
            return value.equals("Default") ? Default :
                    (value.equals("Allowed") ? Allowed :
                            (value.equals("AllowedWithURLMatch") ? AllowedWithURLMatch :
                                    (value.equals("NotAllowed") ? NotAllowed :
                                            (value.equals("Unmapped") ? Unmapped : null))));
        }
    };

    /**
     * Codes belong to each enum alone: Deleted has code 1 here but code 3 in MessageState. A bare
     * integer therefore means nothing without its enum type.
     */
    public static enum OrganizationSourceStatus {
        Active(0),
        Deleted(1),
        Unmapped(-1);

        private int code;

        OrganizationSourceStatus(int code) {
            this.code = code;
        }

        public int getCode() {
            return this.code;
        }

        /**
         * fromString("Deleted") returns Deleted with code 1. An unknown string matches none of the
         * three names and returns null.
         */
        public static OrganizationSourceStatus fromString(String value) {
            return value.equals("Active") ? Active :
                    (value.equals("Deleted") ? Deleted :
                            (value.equals("Unmapped") ? Unmapped : null));
        }
    };

    /**
     * getCode equals the ordinal for every constant except Unmapped. Here Unmapped's ordinal is 2
     * while its code is -1, so ordinal cannot stand in for getCode.
     */
    public static enum OrganizationSource {
        Internal(0),
        External(1),
        Unmapped(-1);

        private int code;

        OrganizationSource(int code) {
            this.code = code;
        }

        public int getCode() {
            return this.code;
        }

        public static OrganizationSource fromString(String value) {
            return value.equals("Internal") ? Internal :
                    (value.equals("External") ? External :
                            (value.equals("Unmapped") ? Unmapped : null));
        }
    };

    /**
     * Four options coded 0 to 3. equals compares whole strings, so "UseMessageEmailOnly" gives
     * code 2 and "UseMessageEmail" gives code 3; neither name matches the other constant.
     */
    public static enum ExternalDistributionOption {
        NoDistribution(0),
        UseOrganizationEmailOnly(1),
        UseMessageEmailOnly(2),
        UseMessageEmail(3),
        Unmapped(-1);

        private int code;

        ExternalDistributionOption(int code) {
            this.code = code;
        }

        public int getCode() {
            return this.code;
        }

        public static ExternalDistributionOption fromString(String value) {
            return value.equals("NoDistribution") ? NoDistribution :
                    (value.equals("UseOrganizationEmailOnly") ? UseOrganizationEmailOnly :
                            (value.equals("UseMessageEmailOnly") ? UseMessageEmailOnly :
                                    (value.equals("UseMessageEmail") ? UseMessageEmail :
                                            (value.equals("Unmapped") ? Unmapped : null))));
        }
    };

    /**
     * Active has code 1 here, while it is 0 in OrganizationSourceStatus and PersonStatus. Codes
     * read without their enum type can therefore collide.
     */
    public static enum OrganizationStatus {
        Default(0),
        Active(1),
        Cancelled(2),
        Pending(3),
        Unmapped(-1);

        private int code;

        OrganizationStatus(int code) {
            this.code = code;
        }

        public int getCode() {
            return this.code;
        }

        public static OrganizationStatus fromString(String value) {
            return value.equals("Default") ? Default :
                    (value.equals("Active") ? Active :
                            (value.equals("Cancelled") ? Cancelled :
                                    (value.equals("Pending") ? Pending :
                                            (value.equals("Unmapped") ? Unmapped : null))));
        }
    };

    /**
     * Five types coded 0 to 4, then Unmapped at -1. fromString("TravelAgency") returns
     * TravelAgency, with code 3.
     */
    public static enum OrganizationType {
        Default(0),
        Master(1),
        Carrier(2),
        TravelAgency(3),
        ThirdParty(4),
        Unmapped(-1);

        private int code;

        OrganizationType(int code) {
            this.code = code;
        }

        public int getCode() {
            return this.code;
        }

        /**
         * Names are compared in declaration order, so a string is tested at most six times before
         * null comes back.
         */
        public static OrganizationType fromString(String value) {
            return value.equals("Default") ? Default :
                    (value.equals("Master") ? Master :
                            (value.equals("Carrier") ? Carrier :
                                    (value.equals("TravelAgency") ? TravelAgency :
                                            (value.equals("ThirdParty") ? ThirdParty :
                                                    (value.equals("Unmapped") ? Unmapped : null)))));
        }
    }

    /**
     * Codes rise in declaration order, General 0, Warning 1, Critical 2, so Critical carries the
     * highest code.
     */
    public static enum OSISeverity {
        General(0),
        Warning(1),
        Critical(2),
        Unmapped(-1);

        private int code;

        OSISeverity(int code) {
            this.code = code;
        }

        public int getCode() {
            return this.code;
        }

        public static OSISeverity fromString(String value) {
            return value.equals("General") ? General :
                    (value.equals("Warning") ? Warning :
                            (value.equals("Critical") ? Critical :
                                    (value.equals("Unmapped") ? Unmapped : null)));
        }
    };

    /**
     * fromString("ExactMatch") gives ExactMatch with code 3. A partial string such as "Exact"
     * matches nothing and returns null.
     */
    public static enum SearchType {
        StartsWith(0),
        EndsWith(1),
        Contains(2),
        ExactMatch(3),
        Unmapped(-1);

        private int code;

        SearchType(int code) {
            this.code = code;
        }

        public int getCode() {
            return this.code;
        }

        public static SearchType fromString(String value) {
            return value.equals("StartsWith") ? StartsWith :
                    (value.equals("EndsWith") ? EndsWith :
                            (value.equals("Contains") ? Contains :
                                    (value.equals("ExactMatch") ? ExactMatch :
                                            (value.equals("Unmapped") ? Unmapped : null))));
        }
    };

    /**
     * Single days and groups share one sequence: WeekDay takes 6 between Friday 5 and Saturday 7,
     * WeekEnd takes 9 after Sunday 8, and Daily is 10. Codes follow declaration order, not one
     * number per calendar day.
     */
    public static enum DOW {
        None(0),
        Monday(1),
        Tuesday(2),
        Wednesday(3),
        Thursday(4),
        Friday(5),
        WeekDay(6),
        Saturday(7),
        Sunday(8),
        WeekEnd(9),
        Daily(10),
        Unmapped(-1);

        private int code;

        DOW(int code) {
            this.code = code;
        }

        public int getCode() {
            return this.code;
        }

        /**
         * Twelve names are tried in order. "WeekEnd" returns WeekEnd with code 9, while "Weekend"
         * returns null because matching is case-sensitive.
         */
        public static DOW fromString(String value) {
            return value.equals("None") ? None :
                    (value.equals("Monday") ? Monday :
                            (value.equals("Tuesday") ? Tuesday :
                                    (value.equals("Wednesday") ? Wednesday :
                                            (value.equals("Thursday") ? Thursday :
                                                    (value.equals("Friday") ? Friday :
                                                            (value.equals("WeekDay") ? WeekDay :
                                                                    (value.equals("Saturday") ? Saturday :
                                                                            (value.equals("Sunday") ? Sunday :
                                                                                    (value.equals("WeekEnd") ? WeekEnd :
                                                                                            (value.equals("Daily") ? Daily :
                                                                                                    (value.equals("Unmapped") ? Unmapped : null)))))))))));
        }
    };

    /**
     * None is a separate constant from DOW.None and PersonType.None, even though all three have
     * code 0.
     */
    public static enum AuthenticationType {
        None(0),
        Password(1),
        Unmapped(-1);

        private int code;

        AuthenticationType(int code) {
            this.code = code;
        }

        public int getCode() {
            return this.code;
        }

        public static AuthenticationType fromString(String value) {
            return value.equals("None") ? None :
                    (value.equals("Password") ? Password :
                            (value.equals("Unmapped") ? Unmapped : null));
        }
    };

    /**
     * Terminated is 2 and Suspended is 3 here, but in PersonStatus the same names carry 1 and 2,
     * because this enum starts with Default at 0.
     */
    public static enum AgentStatus {
        Default(0),
        Active(1),
        Terminated(2),
        Suspended(3),
        Pending(4),
        Unmapped(-1);

        private int code;

        AgentStatus(int code) {
            this.code = code;
        }

        public int getCode() {
            return this.code;
        }

        public static AgentStatus fromString(String value) {
            return value.equals("Default") ? Default :
                    (value.equals("Active") ? Active :
                            (value.equals("Terminated") ? Terminated :
                                    (value.equals("Suspended") ? Suspended :
                                            (value.equals("Pending") ? Pending :
                                                    (value.equals("Unmapped") ? Unmapped : null)))));
        }
    };

    /**
     * True is an ordinary constant name, not Java's lowercase true. fromString("True") returns it
     * with code 0, and "true" returns null.
     */
    public static enum NameType {
        True(0),
        Alias(1),
        Variant(2),
        Unmapped(-1);

        private int code;

        NameType(int code) {
            this.code = code;
        }

        public int getCode() {
            return this.code;
        }

        public static NameType fromString(String value) {
            return value.equals("True") ? True :
                    (value.equals("Alias") ? Alias :
                            (value.equals("Variant") ? Variant :
                                    (value.equals("Unmapped") ? Unmapped : null)));
        }
    };

    /**
     * Six methods coded 0 to 5. fromString("Voucher") yields Voucher, whose getCode is 4.
     */
    public static enum PaymentMethodType {
        PrePaid(0),
        ExternalAccount(1),
        AgencyAccount(2),
        CustomerAccount(3),
        Voucher(4),
        Loyalty(5),
        Unmapped(-1);

        private int code;

        PaymentMethodType(int code) {
            this.code = code;
        }

        public int getCode() {
            return this.code;
        }

        public static PaymentMethodType fromString(String value) {
            return value.equals("PrePaid") ? PrePaid :
                    (value.equals("ExternalAccount") ? ExternalAccount :
                            (value.equals("AgencyAccount") ? AgencyAccount :
                                    (value.equals("CustomerAccount") ? CustomerAccount :
                                            (value.equals("Voucher") ? Voucher :
                                                    (value.equals("Loyalty") ? Loyalty :
                                                            (value.equals("Unmapped") ? Unmapped : null))))));
        }
    };

    /**
     * Archive is the fifth constant declared and so has code 4. Unmapped still carries -1, not 5.
     */
    public static enum CommentType {
        Default(0),
        Itinerary(1),
        Manifest(2),
        Alert(3),
        Archive(4),
        Unmapped(-1);

        private int code;

        CommentType(int code) {
            this.code = code;
        }

        public int getCode() {
            return this.code;
        }

        public static CommentType fromString(String value) {
            return value.equals("Default") ? Default :
                    (value.equals("Itinerary") ? Itinerary :
                            (value.equals("Manifest") ? Manifest :
                                    (value.equals("Alert") ? Alert :
                                            (value.equals("Archive") ? Archive :
                                                    (value.equals("Unmapped") ? Unmapped : null)))));
        }
    };

    /**
     * Only None at 0 and Promotional at 1, besides Unmapped.
     */
    public static enum NotificationPreference {
        None(0),
        Promotional(1),
        Unmapped(-1);

        private int code;

        NotificationPreference(int code) {
            this.code = code;
        }

        public int getCode() {
            return this.code;
        }

        public static NotificationPreference fromString(String value) {
            return value.equals("None") ? None :
                    (value.equals("Promotional") ? Promotional :
                            (value.equals("Unmapped") ? Unmapped : null));
        }
    };

    /**
     * Only Male at 0 and Female at 1, plus Unmapped. Every other input to fromString returns null.
     */
    public static enum Gender {
        Male(0),
        Female(1),
        Unmapped(-1);

        private int code;

        Gender(int code) {
            this.code = code;
        }

        public int getCode() {
            return this.code;
        }

        public static Gender fromString(String value) {
            return value.equals("Male") ? Male :
                    (value.equals("Female") ? Female :
                            (value.equals("Unmapped") ? Unmapped : null));
        }
    };

    /**
     * Unlike AgentStatus, there is no Default constant, so the sequence starts at Active 0.
     */
    public static enum PersonStatus {
        Active(0),
        Terminated(1),
        Suspended(2),
        Unmapped(-1);

        private int code;

        PersonStatus(int code) {
            this.code = code;
        }

        public int getCode() {
            return this.code;
        }

        public static PersonStatus fromString(String value) {
            return value.equals("Active") ? Active :
                    (value.equals("Terminated") ? Terminated :
                            (value.equals("Suspended") ? Suspended :
                                    (value.equals("Unmapped") ? Unmapped : null)));
        }
    };

    /**
     * Agent has code 2. fromString("Agent") returns this PersonType constant, not an AGTAgent.
     */
    public static enum PersonType {
        None(0),
        Customer(1),
        Agent(2),
        Unmapped(-1);

        private int code;

        PersonType(int code) {
            this.code = code;
        }

        public int getCode() {
            return this.code;
        }

        public static PersonType fromString(String value) {
            return value.equals("None") ? None :
                    (value.equals("Customer") ? Customer :
                            (value.equals("Agent") ? Agent :
                                    (value.equals("Unmapped") ? Unmapped : null)));
        }
    };

    /**
     * Void has code 2 both here and in VoucherTransactionType, but the two are different constants
     * of different types.
     */
    public static enum VoucherStatus {
        Available(0),
        Redeemed(1),
        Void(2),
        Expired(3),
        Unmapped(-1);

        private int code;

        VoucherStatus(int code) {
            this.code = code;
        }

        public int getCode() {
            return this.code;
        }

        public static VoucherStatus fromString(String value) {
            return value.equals("Available") ? Available :
                    (value.equals("Redeemed") ? Redeemed :
                            (value.equals("Void") ? Void :
                                    (value.equals("Expired") ? Expired :
                                            (value.equals("Unmapped") ? Unmapped : null))));
        }
    };

    /**
     * Credit has code 0 here and code 1 in VoucherTransactionType, so a code must be read through
     * the matching enum.
     */
    public static enum VoucherType {
        Credit(0),
        SingleUseCredit(1),
        Service(2),
        SingleUse(3),
        MultiUse(4),
        Unmapped(-1);

        private int code;

        VoucherType(int code) {
            this.code = code;
        }

        public int getCode() {
            return this.code;
        }

        public static VoucherType fromString(String value) {
            return value.equals("Credit") ? Credit :
                    (value.equals("SingleUseCredit") ? SingleUseCredit :
                            (value.equals("Service") ? Service :
                                    (value.equals("SingleUse") ? SingleUse :
                                            (value.equals("MultiUse") ? MultiUse :
                                                    (value.equals("Unmapped") ? Unmapped : null)))));
        }
    };

    public static enum VoucherTransactionType {
        Debit(0),
        Credit(1),
        Void(2),
        Reinstate(3),
        Adjustment(4),
        Unmapped(-1);

        private int code;

        VoucherTransactionType(int code) {
            this.code = code;
        }

        public int getCode() {
            return this.code;
        }

        /**
         * Six names, Debit through Adjustment, then Unmapped. fromString("Reinstate") returns
         * Reinstate with code 3.
         */
        public static VoucherTransactionType fromString(String value) {
            return value.equals("Debit") ? Debit :
                    (value.equals("Credit") ? Credit :
                            (value.equals("Void") ? Void :
                                    (value.equals("Reinstate") ? Reinstate :
                                            (value.equals("Adjustment") ? Adjustment :
                                                    (value.equals("Unmapped") ? Unmapped : null)))));
        }
    };

    /**
     * New 0, Clean 1, Modified 2, Deleted 3, Confirmed 4. fromString("Modified") returns Modified,
     * whose getCode is 2.
     */
    public static enum MessageState {
        New(0),
        Clean(1),
        Modified(2),
        Deleted(3),
        Confirmed(4),
        Unmapped(-1);

        private int code;

        MessageState(int code) {
            this.code = code;
        }

        public int getCode() {
            return this.code;
        }

        public static MessageState fromString(String value) {
            return value.equals("New") ? New :
                    (value.equals("Clean") ? Clean :
                            (value.equals("Modified") ? Modified :
                                    (value.equals("Deleted") ? Deleted :
                                            (value.equals("Confirmed") ? Confirmed :
                                                    (value.equals("Unmapped") ? Unmapped : null)))));
        }
    };

}
