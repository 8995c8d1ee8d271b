/*
 * Carries a token-transfer request made of two strings and two enums, converted to and from SOAP
 * with ksoap2. The envelope-taking constructor reads a parsed SoapObject and turns enum text into
 * values with each enum's fromString. getProperty, getPropertyInfo and getPropertyCount drive
 * writing, with the enums sent as strings. The Java field names ChannelType_2 and SystemType_2
 * differ from the element names ChannelType and SystemType, so parsing and getPropertyInfo use the
 * element names. The envelope registers this class under TokenRequest, which get and
 * getSpecificType use to build it and writeProperty uses for xsi:type.
 */
package com.zenrovex.navitaire.session;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * The request of TransferSession: a session token from another channel, exchanged for a
 * signature. The enum fields go out under the names ChannelType and SystemType.
 */
public class SESTokenRequest extends AttributeContainer implements KvmSerializable, Serializable
{

    /**
     * Public and unchecked; a null field produces no element.
     */
    public String Token;
    public String TerminalInfo;
    /**
     * Written and read under the element name ChannelType, not this field's name.
     */
    public SESEnums.ChannelType ChannelType_2;
    /**
     * Written and read under the element name SystemType.
     */
    public SESEnums.SystemType SystemType_2;

    public SESTokenRequest()
    {
    }

    /**
     * Found by the envelope's reflection lookup with these exact parameter types, so it must stay
     * public with this signature.
     */
    public SESTokenRequest(Object paramObj, SESExtendedSoapSerializationEnvelope envelope)
    {
        if (paramObj == null)
            return;
        // The cast precedes the SoapObject test, so a non-null input of another type throws
        // ClassCastException.
        AttributeContainer inObj = (AttributeContainer) paramObj;

        // Any other kind of container leaves every field null.
        if (inObj instanceof SoapObject)
        {
            SoapObject soapObject = (SoapObject) inObj;
            int size = soapObject.getPropertyCount();

            // Elements are matched by name; unknown names are skipped.
            for (int i = 0; i < size; i++)
            {
                // A repeated element name overwrites the earlier value; the last one wins.
                PropertyInfo info = soapObject.getPropertyInfo(i);
                Object value = info.getValue();

                if (info.name.equals("Token"))
                {
                    // Only the exact class SoapPrimitive counts as text; a subclass matches
                    // neither branch and is ignored.
                    if (value != null && value.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j = (SoapPrimitive) value;
                        if (j.toString() != null)
                        {
                            this.Token = j.toString();
                        }
                    }
                    else if (value != null && value instanceof String)
                    {
                        this.Token = (String) value;
                    }
                }
                else if (info.name.equals("TerminalInfo"))
                {
                    if (value != null && value.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j = (SoapPrimitive) value;
                        if (j.toString() != null)
                        {
                            this.TerminalInfo = j.toString();
                        }
                    }
                    else if (value != null && value instanceof String)
                    {
                        this.TerminalInfo = (String) value;
                    }
                }
                else if (info.name.equals("ChannelType"))
                {
                    if (value != null && value.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j = (SoapPrimitive) value;
                        if (j.toString() != null)
                        {
                            // The element's text goes through ChannelType.fromString, and the
                            // result of that call is stored as is.
                            this.ChannelType_2 = SESEnums.ChannelType.fromString(j.toString());
                        }
                    }
                    else if (value != null && value instanceof SESEnums.ChannelType)
                    {
                        // A value that is already a ChannelType is kept unchanged; other types are
                        // ignored.
                        this.ChannelType_2 = (SESEnums.ChannelType) value;
                    }
                }
                else if (info.name.equals("SystemType"))
                {
                    if (value != null && value.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j = (SoapPrimitive) value;
                        if (j.toString() != null)
                        {
                            // Same conversion as ChannelType, through SystemType.fromString.
                            this.SystemType_2 = SESEnums.SystemType.fromString(j.toString());
                        }
                    }
                    else if (value != null && value instanceof SESEnums.SystemType)
                    {
                        this.SystemType_2 = (SESEnums.SystemType) value;
                    }
                }
            }
        }
    }

    @Override
    public Object getProperty(int propertyIndex)
    {
        if (propertyIndex == 0)
        {
            // An unset field returns NullSkip, so no element is written for it.
            return (this.Token != null) ? this.Token : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 1)
        {
            return (this.TerminalInfo != null) ? this.TerminalInfo : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 2)
        {
            // The enum goes out as its name under the wire name ChannelType.
            return (this.ChannelType_2 != null) ? this.ChannelType_2.toString() : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 3)
        {
            // The enum goes out as its name under the wire name SystemType.
            return (this.SystemType_2 != null) ? this.SystemType_2.toString() : SoapPrimitive.NullSkip;
        }
        // Indexes outside 0 to 3 return null.
        return null;
    }

    @Override
    public int getPropertyCount()
    {
        // Must match the indexes handled by getProperty and getPropertyInfo; a new field needs all
        // three updated.
        return 4;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
    {
        // An index outside 0 to 3 leaves info untouched.
        if (propertyIndex == 0)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Token";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Session";
        }
        if (propertyIndex == 1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "TerminalInfo";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Session";
        }
        if (propertyIndex == 2)
        {
            // Declared STRING_CLASS although the field is an enum, matching the String that
            // getProperty returns. With String declared, the envelope's writeProperty adds no
            // xsi:type.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ChannelType";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Session";
        }
        if (propertyIndex == 3)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SystemType";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Session";
        }
    }

    /**
     * Values passed in here are dropped.
     */
    @Override
    public void setProperty(int arg0, Object arg1)
    {
        // Do nothing...
    }
}
