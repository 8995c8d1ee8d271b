/*
 * Carries a passenger number, fee number, currency code and net amount between a ksoap2 SoapObject
 * and Java fields. The parsing constructor walks the node's children and converts each recognised
 * name to its field type. getPropertyCount, getPropertyInfo and getProperty describe the same four
 * fields at indices 0 to 3 for serialization. Those three methods must keep the same index order,
 * or values would be written under the wrong element names. NetAmount travels as text in both
 * directions.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

@SuppressWarnings("rawtypes")
public class BKGFeeRequest extends AttributeContainer implements KvmSerializable, Serializable
{
    public Integer PassengerNumber;
    public Integer FeeNumber;
    public String CurrencyCode;
    public BigDecimal NetAmount;

    public BKGFeeRequest()
    {
    }

    /**
     * A null node leaves every field null. Children are matched by name in any order, a repeated
     * name overwrites the earlier value, and unknown names are ignored.
     */
    public BKGFeeRequest(Object paramObj, BKGExtendedSoapSerializationEnvelope envelope)
    {
        if (paramObj == null)
        {
            return;
        }
        AttributeContainer inst = (AttributeContainer) paramObj;
        if (inst instanceof SoapObject)
        {
            SoapObject j = (SoapObject) inst;
            int size = j.getPropertyCount();
            for (int i = 0; i < size; i++)
            {
                PropertyInfo info = j.getPropertyInfo(i);
                Object obj = info.getValue();
                if (info.name.equals("PassengerNumber"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive) obj;
                        if (j1.toString() != null)
                        {
                            // Integer.parseInt turns "3" into PassengerNumber 3. For non-numeric
                            // or empty text such as "2a" it throws NumberFormatException, which
                            // aborts construction.
                            this.PassengerNumber = Integer.parseInt(j1.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Integer)
                    {
                        this.PassengerNumber = (Integer) obj;
                    }
                }
                else if (info.name.equals("FeeNumber"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive) obj;
                        if (j1.toString() != null)
                        {
                            this.FeeNumber = Integer.parseInt(j1.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Integer)
                    {
                        this.FeeNumber = (Integer) obj;
                    }
                }
                else if (info.name.equals("CurrencyCode"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive) obj;
                        if (j1.toString() != null)
                        {
                            this.CurrencyCode = j1.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String)
                    {
                        this.CurrencyCode = (String) obj;
                    }
                }
                else if (info.name.equals("NetAmount"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive) obj;
                        if (j1.toString() != null)
                        {
                            // BigDecimal keeps the scale of the text, so "12.50" becomes 12.50 and
                            // not 12.5. Non-numeric text throws NumberFormatException.
                            this.NetAmount = new BigDecimal(j1.toString());
                        }
                    }
                    else if (obj != null && obj instanceof BigDecimal)
                    {
                        this.NetAmount = (BigDecimal) obj;
                    }
                }
            }
        }
    }

    @Override
    public Object getProperty(int propertyIndex)
    {
        int baseIndex = 0;
        if (propertyIndex == baseIndex + 0)
        {
            // Null fields map to SoapPrimitive.NullSkip so ksoap2 leaves the element out instead
            // of sending an empty value.
            return this.PassengerNumber != null ? this.PassengerNumber : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == baseIndex + 1)
        {
            return this.FeeNumber != null ? this.FeeNumber : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == baseIndex + 2)
        {
            return this.CurrencyCode != null ? this.CurrencyCode : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == baseIndex + 3)
        {
            // NetAmount is returned as its toString text to match the STRING_CLASS type declared
            // at index 3. For example, 12.50 is sent as "12.50", and a value built from "1E+3" is
            // sent as "1E+3".
            return this.NetAmount != null ? this.NetAmount.toString() : SoapPrimitive.NullSkip;
        }
        // An index outside 0 to 3 returns null.
        return null;
    }

    @Override
    public int getPropertyCount()
    {
        return 4;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
    {
        int baseIndex = 0;
        if (propertyIndex == baseIndex + 0)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "PassengerNumber";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == baseIndex + 1)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "FeeNumber";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == baseIndex + 2)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CurrencyCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == baseIndex + 3)
        {
            // Declared as a string so the type ksoap2 is told to expect matches the text that
            // getProperty returns for this index.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "NetAmount";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
    }

    /**
     * Ignores its arguments, so fields are set only by the parsing constructor or by assigning the
     * public fields.
     */
    @Override
    public void setProperty(int arg0, Object arg1)
    {
    }
}
