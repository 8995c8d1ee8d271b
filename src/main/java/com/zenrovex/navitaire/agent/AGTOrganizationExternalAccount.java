/*
 * Maps one external account record of an organization between a ksoap2 SOAP message and plain Java
 * fields, on top of the properties handled by AGTModifiedMessage. The parsing constructor reads a
 * received SoapObject into the fields by element name, while getPropertyCount, getProperty and
 * getPropertyInfo together describe the same fields to the serializer when writing a request.
 * Those three methods share one numbering: the base class properties come first and this class
 * appends eleven more after them. The order of fields in getProperty and getPropertyInfo must stay
 * identical, or values are written under the wrong element names.
 */
package com.zenrovex.navitaire.agent;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * The eleven public fields below are the whole state; each starts null and stays null unless the
 * response carried that element or the caller assigned it.
 */
public class AGTOrganizationExternalAccount extends AGTModifiedMessage implements KvmSerializable, Serializable {
    public String OrganizationCode;
    /**
     * Numeric identifiers are held as boxed Long so that null can mean absent, which getProperty
     * relies on to choose the NullSkip marker.
     */
    public Long ExternalAccountID;
    public String Name;
    public String Description;
    public String RoutingNumber;
    public String AccountNumber;
    public String BIC;
    public String IBAN;
    public String Suffix;
    public Long AccountNumberID;
    public String Notes;

    public AGTOrganizationExternalAccount() {
    }

    /**
     * The base constructor runs first so the inherited properties are filled from the same source
     * before this class reads its own elements.
     */
    public AGTOrganizationExternalAccount(Object source, AGTExtendedSoapSerializationEnvelope envelope) {
        super(source, envelope);
        // A null source leaves every field null, the same as the no-argument constructor.
        if (source == null) return;

        // Any source that is not an AttributeContainer fails here with a ClassCastException, and a
        // container that is not a SoapObject is accepted but leaves all fields unset.
        AttributeContainer container = (AttributeContainer)source;

        if (container instanceof SoapObject) {

            SoapObject soapObject = (SoapObject)container;

            int size = soapObject.getPropertyCount();

            // Each child element is matched by its exact, case-sensitive name; names not listed
            // are ignored, and a name that appears twice keeps the value read last.
            for (int index=0;index<size;index++) {

                PropertyInfo info = soapObject.getPropertyInfo(index);
                Object value = info.getValue();

                if (info.name.equals("OrganizationCode")) {

                    // The check is for exactly SoapPrimitive, so a subclass instance falls through
                    // to the instanceof test instead; a null value matches neither branch and
                    // leaves the field unchanged.
                    if (value != null && value.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive primitive = (SoapPrimitive)value;
                        if (primitive.toString() != null) {
                            this.OrganizationCode = primitive.toString();
                        }
                    } else if ((value instanceof String)) {
                        this.OrganizationCode = ((String)value);
                    }

                } else if (info.name.equals("ExternalAccountID")) {

                    if (value != null && value.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive primitive = (SoapPrimitive)value;
                        if (primitive.toString() != null) {
                            // The text is parsed as a decimal long, so text such as "12345" gives
                            // 12345, while non-numeric or out-of-range text throws
                            // NumberFormatException and aborts the whole constructor.
                            this.ExternalAccountID = new Long(primitive.toString());
                        }
                    } else if ((value instanceof Long)) {
                        this.ExternalAccountID = ((Long)value);
                    }

                } else if (info.name.equals("Name")) {

                    if (value != null && value.getClass().equals(SoapPrimitive.class)) {

                        SoapPrimitive primitive = (SoapPrimitive)value;
                        if (primitive.toString() != null) {
                            this.Name = primitive.toString();
                        }
                    } else if ((value instanceof String)) {
                        this.Name = ((String)value);
                    }

                } else if (info.name.equals("Description")) {

                    if (value != null && value.getClass().equals(SoapPrimitive.class)) {

                        SoapPrimitive primitive = (SoapPrimitive)value;
                        if (primitive.toString() != null) {
                            this.Description = primitive.toString();
                        }
                    } else if ((value instanceof String)) {
                        this.Description = ((String)value);
                    }

                } else if (info.name.equals("RoutingNumber")) {

                    if (value != null && value.getClass().equals(SoapPrimitive.class)) {

                        SoapPrimitive primitive = (SoapPrimitive)value;
                        if (primitive.toString() != null) {
                            this.RoutingNumber = primitive.toString();
                        }

                    } else if ((value instanceof String)) {
                        this.RoutingNumber = ((String)value);
                    }

                } else if (info.name.equals("AccountNumber")) {

                    if (value != null && value.getClass().equals(SoapPrimitive.class)) {

                        SoapPrimitive primitive = (SoapPrimitive)value;
                        if (primitive.toString() != null) {
                            this.AccountNumber = primitive.toString();
                        }

                    } else if ((value instanceof String)) {
                        this.AccountNumber = ((String)value);
                    }

                } else if (info.name.equals("BIC")) {

                    if (value != null && value.getClass().equals(SoapPrimitive.class)) {

                        SoapPrimitive primitive = (SoapPrimitive)value;
                        if (primitive.toString() != null) {
                            this.BIC = primitive.toString();
                        }

                    } else if ((value instanceof String)) {
                        this.BIC = ((String)value);
                    }

                } else if (info.name.equals("IBAN")) {

                    if (value != null && value.getClass().equals(SoapPrimitive.class)) {

                        SoapPrimitive primitive = (SoapPrimitive)value;
                        if (primitive.toString() != null) {
                            this.IBAN = primitive.toString();
                        }

                    } else if ((value instanceof String)) {
                        this.IBAN = ((String)value);
                    }

                } else if (info.name.equals("Suffix")) {

                    if (value != null && value.getClass().equals(SoapPrimitive.class)) {

                        SoapPrimitive primitive = (SoapPrimitive)value;
                        if (primitive.toString() != null) {
                            this.Suffix = primitive.toString();
                        }

                    } else if ((value instanceof String)) {
                        this.Suffix = ((String)value);
                    }

                } else if (info.name.equals("AccountNumberID")) {

                    if (value != null && value.getClass().equals(SoapPrimitive.class)) {

                        SoapPrimitive primitive = (SoapPrimitive)value;
                        if (primitive.toString() != null) {
                            // Parsed the same way as ExternalAccountID, so bad text here also
                            // throws and stops the remaining elements from being read.
                            this.AccountNumberID = new Long(primitive.toString());
                        }

                    } else if ((value instanceof Long)) {
                        this.AccountNumberID = ((Long)value);
                    }

                } else if (info.name.equals("Notes")) {

                    if (value != null && value.getClass().equals(SoapPrimitive.class)) {

                        SoapPrimitive primitive = (SoapPrimitive)value;
                        if (primitive.toString() != null) {
                            this.Notes = primitive.toString();
                        }

                    } else if ((value instanceof String)) {
                        this.Notes = ((String)value);
                    }

                }
            }
        }
    }

    /**
     * Indices are offset by the base count; with three inherited properties, index 3 returns
     * OrganizationCode, 12 returns AccountNumberID and 13 returns Notes, while 0 to 2 and anything
     * above 13 go to the base class.
     */
    public Object getProperty(int index) {

        int count = super.getPropertyCount();
        // An unset field is returned as the NullSkip marker instead of null, which keeps unset
        // fields apart from real values when the message is written.
        if (index == 0 + count)
            return this.OrganizationCode != null ? this.OrganizationCode : SoapPrimitive.NullSkip;

        if (index == 1 + count)
            return this.ExternalAccountID != null ? this.ExternalAccountID : SoapPrimitive.NullSkip;

        if (index == 2 + count)
            return this.Name != null ? this.Name : SoapPrimitive.NullSkip;

        if (index == 3 + count)
            return this.Description != null ? this.Description : SoapPrimitive.NullSkip;

        if (index == 4 + count)
            return this.RoutingNumber != null ? this.RoutingNumber : SoapPrimitive.NullSkip;

        if (index == 5 + count)
            return this.AccountNumber != null ? this.AccountNumber : SoapPrimitive.NullSkip;

        if (index == 6 + count)
            return this.BIC != null ? this.BIC : SoapPrimitive.NullSkip;

        if (index == 7 + count)
            return this.IBAN != null ? this.IBAN : SoapPrimitive.NullSkip;

        if (index == 8 + count)
            return this.Suffix != null ? this.Suffix : SoapPrimitive.NullSkip;

        if (index == 9 + count)
            return this.AccountNumberID != null ? this.AccountNumberID : SoapPrimitive.NullSkip;

        if (index == 10 + count) {
            return this.Notes != null ? this.Notes : SoapPrimitive.NullSkip;
        }

        // Indices outside this class's eleven slots are answered by the base class, including all
        // inherited ones.
        return super.getProperty(index);
    }

    public int getPropertyCount()
    {
        // The eleven added here must equal the number of slots handled in getProperty and
        // getPropertyInfo; changing one without the others shifts or drops elements.
        return super.getPropertyCount() + 11;
    }

    /**
     * Fills in type, element name and namespace for this class's slots, using the same offset and
     * order as getProperty, so slot 1 + count is both the ExternalAccountID value and the
     * ExternalAccountID name.
     */
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
    {
        int count = super.getPropertyCount();
        if (index == 0 + count) {
            // STRING_CLASS and LONG_CLASS tell the serializer how to encode the value; they must
            // agree with the Java type of the matching field.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "OrganizationCode";
            // Every element of this class uses the same Agent data-contract namespace; a different
            // one would produce elements the service does not match by name.
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
        }
        if (index == 1 + count) {
            // Only the two identifier fields are described as LONG_CLASS; the other nine are
            // strings.
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "ExternalAccountID";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
        }
        if (index == 2 + count) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Name";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
        }
        if (index == 3 + count) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Description";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
        }
        if (index == 4 + count) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "RoutingNumber";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
        }
        if (index == 5 + count) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "AccountNumber";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
        }
        if (index == 6 + count) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "BIC";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
        }
        if (index == 7 + count) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "IBAN";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
        }
        if (index == 8 + count) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Suffix";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
        }
        if (index == 9 + count) {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "AccountNumberID";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
        }
        if (index == 10 + count) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Notes";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
        }
        // The base class is called for every index, whichever branch matched above, so it sees the
        // info object after this class has already filled it.
        super.getPropertyInfo(index, properties, info);
    }

    public void setProperty(int index, Object value)
    {
    }
}
