/*
 * Carries agent logon credentials as three strings and converts them for ksoap2. Reading goes
 * through the envelope-taking constructor, which copies named child elements of a parsed
 * SoapObject into the fields. Writing goes through getPropertyCount, getPropertyInfo and
 * getProperty, which must agree index by index on field order and names, all in the Session
 * contracts namespace. The envelope registers this class under LogonRequestData, so its get and
 * getSpecificType build it by reflection, and writeProperty uses that name when it writes an
 * xsi:type.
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
 * The agent credentials sent by Logon and ChangePassword, in this order: DomainCode, AgentName,
 * Password.
 */
public class SESLogonRequestData extends AttributeContainer implements KvmSerializable, Serializable
{

    /**
     * Public and unchecked; each null field is left out of the written request.
     */
    public String DomainCode;
    public String AgentName;
    public String Password;

    public SESLogonRequestData()
    {
    }

    /**
     * The envelope finds this constructor through getConstructor with exactly these parameter
     * types, so it must stay public with this signature.
     */
    public SESLogonRequestData(Object paramObj, SESExtendedSoapSerializationEnvelope envelope)
    {
        if (paramObj == null)
            return;
        // The cast comes before the SoapObject test, so a non-null input of another type throws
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
                // A repeated name overwrites the earlier value, so the last occurrence wins.
                PropertyInfo info = soapObject.getPropertyInfo(i);
                Object value = info.getValue();

                if (info.name.equals("DomainCode"))
                {
                    // Only the exact class SoapPrimitive is read as text; a subclass fails both
                    // branches and is ignored.
                    if (value != null && value.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j = (SoapPrimitive) value;
                        // A null text keeps the field as it was.
                        if (j.toString() != null)
                        {
                            this.DomainCode = j.toString();
                        }
                    }
                    else if (value != null && value instanceof String)
                    {
                        this.DomainCode = (String) value;
                    }
                }
                else if (info.name.equals("AgentName"))
                {
                    if (value != null && value.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j = (SoapPrimitive) value;
                        if (j.toString() != null)
                        {
                            this.AgentName = j.toString();
                        }
                    }
                    else if (value != null && value instanceof String)
                    {
                        this.AgentName = (String) value;
                    }
                }
                else if (info.name.equals("Password"))
                {
                    if (value != null && value.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j = (SoapPrimitive) value;
                        if (j.toString() != null)
                        {
                            this.Password = j.toString();
                        }
                    }
                    else if (value != null && value instanceof String)
                    {
                        this.Password = (String) value;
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
            return (this.DomainCode != null) ? this.DomainCode : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 1)
        {
            return (this.AgentName != null) ? this.AgentName : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 2)
        {
            return (this.Password != null) ? this.Password : SoapPrimitive.NullSkip;
        }
        // Any index other than 0, 1 or 2 returns null.
        return null;
    }

    @Override
    public int getPropertyCount()
    {
        // Must equal the number of indexes getProperty and getPropertyInfo handle; adding a field
        // means changing all three together.
        return 3;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
    {
        // Declaring STRING_CLASS makes the envelope's writeProperty skip xsi:type for these
        // elements. An index outside 0 to 2 leaves info untouched.
        if (propertyIndex == 0)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DomainCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Session";
        }
        if (propertyIndex == 1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "AgentName";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Session";
        }
        if (propertyIndex == 2)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Password";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Session";
        }
    }

    /**
     * Values written through setProperty are discarded.
     */
    @Override
    public void setProperty(int arg0, Object arg1)
    {
        // Do nothing...
    }
}
