/*
 * Holds a booking's money and segment totals as nine public fields and converts them to and from
 * ksoap2 SOAP objects. The constructor reads a SoapObject's child properties by element name and
 * parses text values into BigDecimal, Integer or String fields. getPropertyCount, getPropertyInfo
 * and getProperty expose the same nine fields at fixed indices 0 to 8, so the three must keep the
 * same order. The class extends AttributeContainer directly, so no inherited properties come first
 * and indices start at zero.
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

public class BKGBookingSum extends AttributeContainer implements KvmSerializable, Serializable {

	public BigDecimal BalanceDue;
	public BigDecimal AuthorizedBalanceDue;
	/**
	 * Counts are boxed Integers so an absent element stays null and is skipped on output instead
	 * of being sent as zero.
	 */
	public Integer SegmentCount;
	public Integer PassiveSegmentCount;
	public BigDecimal TotalCost;
	public BigDecimal PointsBalanceDue;
	public BigDecimal TotalPointCost;
	public String AlternateCurrencyCode;
	public BigDecimal AlternateCurrencyBalanceDue;

    public BKGBookingSum()
    {}

	/**
	 * A null input returns with every field null, a non-AttributeContainer input throws
	 * ClassCastException on the cast, and a container that is not a SoapObject leaves every field
	 * null as well.
	 */
	public BKGBookingSum(final Object inObj, final BKGExtendedSoapSerializationEnvelope envelope)
	{
		if (inObj == null)
		{
			return;
		}

		AttributeContainer inst = (AttributeContainer) inObj;

		if (inst instanceof SoapObject)
		{
			SoapObject soap = (SoapObject)inst;
			int size = soap.getPropertyCount();

			for (int i = 0; i < size; i++)
			{
				PropertyInfo info = soap.getPropertyInfo(i);
				Object obj = info.getValue();

				// Each branch takes either raw text in a SoapPrimitive or a value already of the
				// field's type; null or a value of any other type leaves the field as it was, and
				// a repeated name overwrites the earlier value.
				if (info.name.equals("BalanceDue"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
					    SoapPrimitive j = (SoapPrimitive) obj;

                        if (j.toString() != null)
                        {
                            BalanceDue = new BigDecimal(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof BigDecimal)
                    {
					    BalanceDue = (BigDecimal) obj;
                    }
                }
                else if (info.name.equals("AuthorizedBalanceDue"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
					    SoapPrimitive j = (SoapPrimitive) obj;

                        if (j.toString() != null)
                        {
                            AuthorizedBalanceDue = new BigDecimal(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof BigDecimal)
                    {
					    AuthorizedBalanceDue = (BigDecimal) obj;
                    }
                }
                else if (info.name.equals("SegmentCount"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
					    SoapPrimitive j = (SoapPrimitive) obj;

                        if (j.toString() != null)
                        {
                            // Integer.parseInt accepts only whole-number text: "2" gives 2, while
                            // "2.0" or an empty string throws NumberFormatException and stops the
                            // constructor.
                            SegmentCount = Integer.parseInt(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Integer)
                    {
					    SegmentCount = (Integer) obj;
                    }
                }
                else if (info.name.equals("PassiveSegmentCount"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
					    SoapPrimitive j = (SoapPrimitive) obj;

                        if (j.toString() != null)
                        {
                            PassiveSegmentCount = Integer.parseInt(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Integer)
                    {
					    PassiveSegmentCount = (Integer) obj;
                    }
                }
                else if (info.name.equals("TotalCost"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
					    SoapPrimitive j = (SoapPrimitive) obj;

                        if (j.toString() != null)
                        {
                            TotalCost = new BigDecimal(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof BigDecimal)
                    {
					    TotalCost = (BigDecimal) obj;
                    }
                }
                else if (info.name.equals("PointsBalanceDue"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
					    SoapPrimitive j = (SoapPrimitive) obj;

                        if (j.toString() != null)
                        {
                            PointsBalanceDue = new BigDecimal(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof BigDecimal)
                    {
					    PointsBalanceDue = (BigDecimal) obj;
                    }
                }
                else if (info.name.equals("TotalPointCost"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
					    SoapPrimitive j = (SoapPrimitive) obj;

                        if (j.toString() != null)
                        {
                            TotalPointCost = new BigDecimal(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof BigDecimal)
                    {
					    TotalPointCost = (BigDecimal) obj;
                    }
                }
                else if (info.name.equals("AlternateCurrencyCode"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
					    SoapPrimitive j = (SoapPrimitive) obj;

                        if (j.toString() != null)
                        {
                            AlternateCurrencyCode = j.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String)
                    {
					    AlternateCurrencyCode = (String) obj;
                    }
                }
                else if (info.name.equals("AlternateCurrencyBalanceDue"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
					    SoapPrimitive j = (SoapPrimitive) obj;

                        if (j.toString() != null)
                        {
                            AlternateCurrencyBalanceDue = new BigDecimal(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof BigDecimal)
                    {
					    AlternateCurrencyBalanceDue = (BigDecimal) obj;
                    }
                }
            }
        }
	}

	@Override
	public void setProperty(int arg0, Object arg1)
	{
	}

	/**
	 * Returns the value for a fixed index: decimals go out as text, the two counts as Integer
	 * objects, and an index outside 0 to 8 returns null.
	 */
	public Object getProperty(int arg0)
	{
		if (arg0 == 0)
		{
			return BalanceDue != null ? BalanceDue.toString() : SoapPrimitive.NullSkip;
		}
		else if (arg0 == 1)
		{
			return AuthorizedBalanceDue != null ? AuthorizedBalanceDue.toString() : SoapPrimitive.NullSkip;
		}
		else if (arg0 == 2)
		{
			// Counts are returned unconverted, which matches the INTEGER_CLASS type declared for
			// indices 2 and 3.
			return SegmentCount != null ? SegmentCount : SoapPrimitive.NullSkip;
		}
		else if (arg0 == 3)
		{
			return PassiveSegmentCount != null ? PassiveSegmentCount : SoapPrimitive.NullSkip;
		}
		else if (arg0 == 4)
		{
			return TotalCost != null ? TotalCost.toString() : SoapPrimitive.NullSkip;
		}
		else if (arg0 == 5)
		{
			return PointsBalanceDue != null ? PointsBalanceDue.toString() : SoapPrimitive.NullSkip;
		}
		else if (arg0 == 6)
		{
			return TotalPointCost != null ? TotalPointCost.toString() : SoapPrimitive.NullSkip;
		}
		else if (arg0 == 7)
		{
			return AlternateCurrencyCode != null ? AlternateCurrencyCode : SoapPrimitive.NullSkip;
		}
		else if (arg0 == 8)
		{
			return AlternateCurrencyBalanceDue != null ? AlternateCurrencyBalanceDue.toString() : SoapPrimitive.NullSkip;
		}

		return null;
	}

	/**
	 * Must equal the number of index branches in getProperty and getPropertyInfo; a larger value
	 * would make the serializer ask for indices that return null.
	 */
	public int getPropertyCount()
	{
		return 9;
	}

	/**
	 * For an index outside 0 to 8 the info object is left untouched. Inside that range, each field
	 * gets its element name and a type matching getProperty: STRING_CLASS for decimals and text,
	 * and INTEGER_CLASS for the two counts.
	 */
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info)
	{
		if (index == 0)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "BalanceDue";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if (index == 1)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "AuthorizedBalanceDue";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if (index == 2)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "SegmentCount";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if (index == 3)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "PassiveSegmentCount";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if (index == 4)
		{
			// TotalCost and the point figures are BigDecimal fields but are declared as strings
			// because they are written via toString; a TotalCost of 320.5, for example, goes out
			// as "320.5".
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "TotalCost";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if (index == 5)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PointsBalanceDue";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if (index == 6)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "TotalPointCost";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if (index == 7)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "AlternateCurrencyCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if (index == 8)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "AlternateCurrencyBalanceDue";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	}
}
