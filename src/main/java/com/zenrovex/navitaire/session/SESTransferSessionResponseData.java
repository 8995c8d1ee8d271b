/*
 * Holds the single Signature string returned by a session transfer and converts it for ksoap2. The
 * envelope registers this class under TransferSessionResponseData, so its get and getSpecificType
 * build an instance through the envelope-taking constructor, which copies the Signature element's
 * text. getProperty, getPropertyInfo and getPropertyCount describe the one element for writing.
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
 * The reply of TransferSession: the signature of the session it opened.
 */
public class SESTransferSessionResponseData extends AttributeContainer implements KvmSerializable, Serializable
{

    /**
     * Stays null when the response has no usable Signature element.
     */
    public String Signature;

    public SESTransferSessionResponseData()
    {
    }

    /**
     * Must stay public with exactly these parameter types, since the envelope finds it through
     * getConstructor.
     */
    public SESTransferSessionResponseData(Object paramObj, SESExtendedSoapSerializationEnvelope envelope)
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
                PropertyInfo info = soapObject.getPropertyInfo(i);
                Object value = info.getValue();

                // With several Signature elements, the last one wins.
                if (info.name.equals("Signature"))
                {
                    if (value != null && value.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j = (SoapPrimitive) value;
                        if (j.toString() != null)
                        {
                            this.Signature = j.toString();
                        }
                    }
                    else if (value != null && value instanceof String)
                    {
                        this.Signature = (String) value;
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
            return (this.Signature != null) ? this.Signature : SoapPrimitive.NullSkip;
        }
        // Any index but 0 returns null.
        return null;
    }

    @Override
    public int getPropertyCount()
    {
        // One element only; getProperty and getPropertyInfo handle index 0 alone.
        return 1;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
    {
        if (propertyIndex == 0)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Signature";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Session";
        }
    }

    /**
     * Values passed in here are discarded.
     */
    @Override
    public void setProperty(int arg0, Object arg1)
    {
        // Do nothing...
    }
}
