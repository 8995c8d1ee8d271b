/*
 * Holds one service charge as nine public fields and converts it to and from ksoap2 SOAP objects.
 * The constructor first lets the parent read the incoming object, then walks the child properties
 * of a SoapObject and fills each field whose element name matches, parsing text when the value
 * arrives as a SoapPrimitive. For writing, getPropertyCount, getPropertyInfo and getProperty
 * together expose the fields as nine extra properties placed after the parent's own, so all three
 * methods must keep the same index order. Every field is sent as text, and a null field is
 * replaced by the NullSkip marker.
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

public class BKGBookingServiceCharge extends BKGStateMessage implements KvmSerializable, Serializable {

	/**
	 * The two enum fields carry a _2 suffix while their elements are named ChargeType and
	 * CollectType, so the link between field and element exists only in the string comparisons and
	 * info.name values below.
	 */
	public BKGEnums.ChargeType ChargeType_2;
	public BKGEnums.CollectType CollectType_2;
	public String ChargeCode;
	public String TicketCode;
	public String CurrencyCode;
	/**
	 * Amounts are kept as BigDecimal so the scale of the received text survives a round trip:
	 * "12.50" is parsed and later written back as "12.50", not "12.5".
	 */
	public BigDecimal Amount;
	public String ChargeDetail;
	public String ForeignCurrencyCode;
	public BigDecimal ForeignAmount;

    public BKGBookingServiceCharge()
    {}

	/**
	 * Builds the charge from a parsed SOAP node. A null input leaves every field null, an input
	 * that is not an AttributeContainer fails the cast with ClassCastException, and an
	 * AttributeContainer that is not a SoapObject leaves these nine fields null after the parent
	 * constructor has run.
	 */
	public BKGBookingServiceCharge(final Object inObj, final BKGExtendedSoapSerializationEnvelope envelope)
	{
	    // The parent constructor runs before the null check, so it receives the same possibly null
	    // input and has to cope with it itself.
	    super(inObj, envelope);

		if (inObj == null)
		{
			return;
		}

		AttributeContainer inst = (AttributeContainer) inObj;

		if (inst instanceof SoapObject)
		{
			SoapObject soap = (SoapObject)inst;
			int size = soap.getPropertyCount();

			// Properties are matched by element name, not position, so their order in the message
			// does not matter; names with no branch are ignored, and if a name repeats, the last
			// occurrence wins.
			for (int i = 0; i < size; i++)
			{
				PropertyInfo info = soap.getPropertyInfo(i);
				Object obj = info.getValue();

				if (info.name.equals("ChargeType"))
				{
					// The exact-class test sends a plain SoapPrimitive down the text path, while a
					// value already converted to the enum is taken as it is; a value of any other
					// type leaves the field unchanged.
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
					    SoapPrimitive j = (SoapPrimitive) obj;

					    if (j.toString() != null)
                        {
					        ChargeType_2 = BKGEnums.ChargeType.fromString(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof BKGEnums.ChargeType)
                    {
					    ChargeType_2 = (BKGEnums.ChargeType) obj;
                    }
                }
                else if (info.name.equals("CollectType"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
					    SoapPrimitive j = (SoapPrimitive) obj;

					    if (j.toString() != null)
                        {
					        CollectType_2 = BKGEnums.CollectType.fromString(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof BKGEnums.CollectType)
                    {
					    CollectType_2 = (BKGEnums.CollectType) obj;
                    }
                }
                else if (info.name.equals("ChargeCode"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
					    SoapPrimitive j = (SoapPrimitive) obj;

					    if (j.toString() != null)
                        {
					        ChargeCode = j.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String)
                    {
					    ChargeCode = (String) obj;
                    }
                }
                else if (info.name.equals("TicketCode"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
					    SoapPrimitive j = (SoapPrimitive) obj;

					    if (j.toString() != null)
                        {
					        TicketCode = j.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String)
                    {
					    TicketCode = (String) obj;
                    }
                }
                else if (info.name.equals("CurrencyCode"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
					    SoapPrimitive j = (SoapPrimitive) obj;

					    if (j.toString() != null)
                        {
					        CurrencyCode = j.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String)
                    {
					    CurrencyCode = (String) obj;
                    }
                }
                else if (info.name.equals("Amount"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
					    SoapPrimitive j = (SoapPrimitive) obj;

					    if (j.toString() != null)
                        {
					        // Text such as "149.00" becomes a BigDecimal; text that is not a
					        // decimal number makes the BigDecimal constructor throw
					        // NumberFormatException, which ends the whole constructor.
					        Amount = new BigDecimal(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof BigDecimal)
                    {
					    Amount = (BigDecimal) obj;
                    }
                }
                else if (info.name.equals("ChargeDetail"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
					    SoapPrimitive j = (SoapPrimitive) obj;

					    if (j.toString() != null)
                        {
					        ChargeDetail = j.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String)
                    {
					    ChargeDetail = (String) obj;
                    }
                }
                else if (info.name.equals("ForeignCurrencyCode"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
					    SoapPrimitive j = (SoapPrimitive) obj;

					    if (j.toString() != null)
                        {
					        ForeignCurrencyCode = j.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String)
                    {
					    ForeignCurrencyCode = (String) obj;
                    }
                }
                else if (info.name.equals("ForeignAmount"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
					    SoapPrimitive j = (SoapPrimitive) obj;

					    if (j.toString() != null)
                        {
					        ForeignAmount = new BigDecimal(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof BigDecimal)
                    {
					    ForeignAmount = (BigDecimal) obj;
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
	 * Indices below the parent's property count belong to the parent, and this class answers for
	 * count through count + 8. With a parent count of 3, index 3 returns ChargeType and index 11
	 * returns ForeignAmount; any other index falls through to the parent.
	 */
	public Object getProperty(int arg0)
	{
	    int count = super.getPropertyCount();

	    if (arg0 == (count + 0))
		{
		    // Enum values go out as their toString text to match the STRING_CLASS type declared in
		    // getPropertyInfo, and a null field returns the ksoap2 NullSkip marker instead of
		    // null.
		    return ChargeType_2 != null ? ChargeType_2.toString() : SoapPrimitive.NullSkip;
		}
		else if (arg0 == (count + 1))
		{
		    return CollectType_2 != null ? CollectType_2.toString() : SoapPrimitive.NullSkip;
		}
		else if (arg0 == (count + 2))
		{
			return ChargeCode != null ? ChargeCode : SoapPrimitive.NullSkip;
		}
		else if (arg0 == (count + 3))
		{
			return TicketCode != null ? TicketCode : SoapPrimitive.NullSkip;
		}
		else if (arg0 == (count + 4))
		{
			return CurrencyCode != null ? CurrencyCode : SoapPrimitive.NullSkip;
		}
		else if (arg0 == (count + 5))
		{
			return Amount != null ? Amount.toString() : SoapPrimitive.NullSkip;
		}
		else if (arg0 == (count + 6))
		{
			return ChargeDetail != null ? ChargeDetail : SoapPrimitive.NullSkip;
		}
		else if (arg0 == (count + 7))
		{
			return ForeignCurrencyCode != null ? ForeignCurrencyCode : SoapPrimitive.NullSkip;
		}
		else if (arg0 == (count + 8))
		{
			return ForeignAmount != null ? ForeignAmount.toString() : SoapPrimitive.NullSkip;
		}

		return super.getProperty(arg0);
	}

	/**
	 * Adds this class's nine fields to the parent's count, so adding or removing a field means
	 * changing this constant together with both index ladders.
	 */
	public int getPropertyCount()
	{
		return super.getPropertyCount() + 9;
	}

	@SuppressWarnings("unchecked")
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info)
	{
	    // Fills name, type and namespace for this class's own index range, then passes every index
	    // on to the parent, including indices already filled here.
	    int count = super.getPropertyCount();

		if (index == (count + 0))
		{
			// Every field, the enums and amounts included, is declared as STRING_CLASS because
			// getProperty hands out their text forms.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ChargeType";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if (index == (count + 1))
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CollectType";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if (index == (count + 2))
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ChargeCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if (index == (count + 3))
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "TicketCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if (index == (count + 4))
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CurrencyCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if (index == (count + 5))
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Amount";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if (index == (count + 6))
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ChargeDetail";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if (index == (count + 7))
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ForeignCurrencyCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if (index == (count + 8))
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ForeignAmount";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		super.getPropertyInfo(index, arg1, info);
	}
}
