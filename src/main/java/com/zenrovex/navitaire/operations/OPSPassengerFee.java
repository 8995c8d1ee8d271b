/*
 * Maps a passenger fee record between a ksoap2 SOAP tree and plain Java fields, on top of the
 * message state kept by OPSStateMessage. The parsing constructor walks the child elements of an
 * incoming SoapObject and fills the matching field. getPropertyCount, getProperty and
 * getPropertyInfo describe the same fourteen values to ksoap2 when the object is written out.
 * Those three methods share one index layout: the base class keeps the indices below
 * super.getPropertyCount(), and this class's fields follow in a fixed order, so all three must
 * change together whenever a field is added or moved.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Because this extends OPSStateMessage, the base properties come first in every index-based
 * lookup, and this class answers only for the indices after them.
 */
public class OPSPassengerFee extends OPSStateMessage implements KvmSerializable, Serializable
{
	public String ActionStatusCode;
	public String FeeCode;
	public String FeeDetail;
	public Integer FeeNumber;
	public OPSEnums.FeeType FeeType_2;
	public Boolean FeeOverride;
	public String FlightReference;
	public String Note;
	public String SSRCode;
	public Integer SSRNumber;
	public Integer PaymentNumber;
	/**
	 * Starts as an empty list, so a fee built with the no-argument constructor hands ksoap2 a
	 * collection rather than NullSkip; the parsing constructor replaces it only when a
	 * ServiceCharges element appears.
	 */
	public OPSArrayOfBookingServiceCharge ServiceCharges = new OPSArrayOfBookingServiceCharge();
	public Date CreatedDate;
	public Boolean IsProtected;

	public OPSPassengerFee()
	{
		super();
	}

	/**
	 * Builds the fee from a parsed SOAP node, passing the same node and envelope to the base
	 * constructor first. Elements are matched by exact, case-sensitive name, unknown names are
	 * ignored, and a repeated name overwrites the earlier value. A null node leaves every field at
	 * its default, and a node that is not an AttributeContainer fails at the cast.
	 */
	public OPSPassengerFee(Object paramObj, OPSExtendedSoapSerializationEnvelope __envelope)
	{
		super(paramObj, __envelope);

		if(paramObj == null)
			return;
		AttributeContainer inObj = (AttributeContainer) paramObj;

		// Only SoapObject children are walked; any other AttributeContainer leaves this class's
		// fields at their defaults.
		if(inObj instanceof SoapObject)
		{
			SoapObject soapObject = (SoapObject)inObj;
			int size = soapObject.getPropertyCount();
			for (int i = 0; i < size; i++) {
				PropertyInfo info = soapObject.getPropertyInfo(i);
				Object obj = info.getValue();
				if (info.name.equals("ActionStatusCode"))
				{
					// The exact-class test means a subclass of SoapPrimitive matches neither
					// branch and the field stays unset, while values that are already Strings are
					// taken as they are.
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null)
							this.ActionStatusCode = j.toString();
					}
					else if (obj != null && obj instanceof String){
						this.ActionStatusCode = (String) obj;
					}
					continue;
				}
				else if (info.name.equals("FeeCode"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class)) 
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null)
							this.FeeCode = j.toString();
					}
					else if (obj != null && obj instanceof String){
						this.FeeCode = (String) obj;
					}
					continue;
				}
				else if (info.name.equals("FeeDetail"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class)) 
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null)
							this.FeeDetail = j.toString();
					}
					else if (obj != null && obj instanceof String){
						this.FeeDetail = (String) obj;
					}
					continue;
				}
				else if (info.name.equals("FeeNumber"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class)) 
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						// Integer.parseInt throws NumberFormatException for text such as "" or
						// "12.0", which aborts the whole constructor; "7" gives 7.
						if(j.toString() != null)
							this.FeeNumber = Integer.parseInt(j.toString());
					}
					else if (obj != null && obj instanceof Integer){
						this.FeeNumber = (Integer) obj;
					}
					continue;
				}
				else if (info.name.equals("FeeType"))
				{
					// The wire element is named FeeType but the value lands in FeeType_2;
					// fromString turns the text into the enum, and getProperty sends it back with
					// toString.
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class)) 
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null)
							this.FeeType_2 = OPSEnums.FeeType.fromString(j.toString());
					}
					else if (obj != null && obj instanceof OPSEnums.FeeType){
						this.FeeType_2 = (OPSEnums.FeeType) obj;
					}
					continue;
				}
				else if (info.name.equals("FeeOverride"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class)) 
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						// new Boolean(String) yields true only for "true" in any letter case, so
						// "1" or "yes" become false rather than failing.
						if(j.toString() != null)
							this.FeeOverride = new Boolean(j.toString());
					}
					else if (obj != null && obj instanceof Boolean){
						this.FeeOverride = (Boolean) obj;
					}
					continue;
				}
				else if (info.name.equals("FlightReference"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class)) 
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null)
							this.FlightReference = j.toString();
					}
					else if (obj != null && obj instanceof String){
						this.FlightReference = (String) obj;
					}
					continue;
				}
				else if (info.name.equals("Note"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class)) 
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null)
							this.Note = j.toString();
					}
					else if (obj != null && obj instanceof String){
						this.Note = (String) obj;
					}
					continue;
				}
				else if (info.name.equals("SSRCode"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class)) 
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null)
							this.SSRCode = j.toString();
					}
					else if (obj != null && obj instanceof String){
						this.SSRCode = (String) obj;
					}
					continue;
				}
				else if (info.name.equals("SSRNumber"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class)) 
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null)
							this.SSRNumber = Integer.parseInt(j.toString());
					}
					else if (obj != null && obj instanceof Integer){
						this.SSRNumber = (Integer) obj;
					}
					continue;
				}
				else if (info.name.equals("PaymentNumber"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class)) 
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null)
							this.PaymentNumber = Integer.parseInt(j.toString());
					}
					else if (obj != null && obj instanceof Integer){
						this.PaymentNumber = (Integer) obj;
					}
					continue;
				}
				else if (info.name.equals("ServiceCharges"))
				{
					// Always replaces the default list and passes obj on as it arrives, null
					// included, so the array type decides what an empty or nil element becomes.
					this.ServiceCharges = new OPSArrayOfBookingServiceCharge(obj, __envelope);
					continue;
				}
				else if (info.name.equals("CreatedDate"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						// Date text is parsed by OPSHelper.ConvertFromWebService, while
						// getProperty formats with OPSHelper.getDateTimeFormat, so the two must
						// agree on a pattern for a value to survive a read and write.
						if(j.toString() != null)
							this.CreatedDate = OPSHelper.ConvertFromWebService(j.toString());
					}
					else if (obj != null && obj instanceof Date)
						this.CreatedDate = (Date) obj;
					continue;
				}
				else if (info.name.equals("IsProtected"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null)
							this.IsProtected = new Boolean(j.toString());
					}
					else if (obj != null && obj instanceof Boolean)
						this.IsProtected = (Boolean) obj;
					continue;
				}
			}
		}
	}

	/**
	 * Returns the value at a flat index, or SoapPrimitive.NullSkip for a null field so that ksoap2
	 * leaves that element out. With a base count of 5, for example, index 5 is ActionStatusCode,
	 * index 9 is FeeType and index 18 is IsProtected; every other index goes to the base class.
	 */
	public Object getProperty(int propertyIndex) 
	{
		// This class's properties follow those of the base class
		int count = super.getPropertyCount();
		if(propertyIndex == count + 0)
		{
			return this.ActionStatusCode != null ? this.ActionStatusCode : SoapPrimitive.NullSkip;
		}
		if(propertyIndex == count + 1)
		{
			return this.FeeCode != null ? this.FeeCode : SoapPrimitive.NullSkip;
		}
		if(propertyIndex == count + 2)
		{
			return this.FeeDetail != null ? this.FeeDetail : SoapPrimitive.NullSkip;
		}
		if(propertyIndex == count + 3)
		{
			return this.FeeNumber != null ? this.FeeNumber : SoapPrimitive.NullSkip;
		}
		if(propertyIndex == count + 4)
		{
			// The enum is sent as its string form, which matches the STRING_CLASS type declared
			// for offset 4.
			return this.FeeType_2 != null ? this.FeeType_2.toString() : SoapPrimitive.NullSkip;
		}
		if(propertyIndex == count + 5)
		{
			return this.FeeOverride != null ? this.FeeOverride : SoapPrimitive.NullSkip;
		}
		if(propertyIndex == count + 6)
		{
			return this.FlightReference != null ? this.FlightReference : SoapPrimitive.NullSkip;
		}
		if(propertyIndex == count + 7)
		{
			return this.Note != null ? this.Note : SoapPrimitive.NullSkip;
		}
		if(propertyIndex == count + 8)
		{
			return this.SSRCode != null ? this.SSRCode : SoapPrimitive.NullSkip;
		}
		if(propertyIndex == count + 9)
		{
			return this.SSRNumber != null ? this.SSRNumber : SoapPrimitive.NullSkip;
		}
		if(propertyIndex == count + 10)
		{
			return this.PaymentNumber != null ? this.PaymentNumber : SoapPrimitive.NullSkip;
		}
		if(propertyIndex == count + 11)
		{
			return this.ServiceCharges != null ? this.ServiceCharges : SoapPrimitive.NullSkip;
		}
		if(propertyIndex == count + 12)
		{
			// The date is sent as formatted text rather than as a Date, which is why
			// getPropertyInfo declares it as STRING_CLASS.
			return this.CreatedDate != null ? OPSHelper.getDateTimeFormat().format(this.CreatedDate) : SoapPrimitive.NullSkip;
		}
		if(propertyIndex == count + 13)
		{
			return this.IsProtected != null ? this.IsProtected : SoapPrimitive.NullSkip;
		}
		return super.getProperty(propertyIndex);
	}

	public int getPropertyCount() 
	{
		// Fourteen is the number of fields this class adds, one more than the highest offset used
		// in getProperty and getPropertyInfo.
		return super.getPropertyCount() + 14;
	}

	/**
	 * Sets the type, element name and namespace for this class's indices, using the same offsets
	 * as getProperty. The base method is called for every index, this class's own included, after
	 * the fields here have been set.
	 */
	@SuppressWarnings("unchecked")
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) 
	{
		int count = super.getPropertyCount();
		if(propertyIndex == count + 0)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ActionStatusCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == count + 1)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "FeeCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == count + 2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "FeeDetail";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == count + 3)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "FeeNumber";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == count + 4)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "FeeType";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == count + 5)
		{
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "FeeOverride";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == count + 6)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "FlightReference";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == count + 7)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Note";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == count + 8)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SSRCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == count + 9)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "SSRNumber";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == count + 10)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "PaymentNumber";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == count + 11)
		{
			// VECTOR_CLASS marks ServiceCharges as a list-valued property rather than a single
			// value.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "ServiceCharges";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == count + 12)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CreatedDate";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == count + 13)
		{
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IsProtected";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		super.getPropertyInfo(propertyIndex, arg1, info);
	}

	public void setProperty(int arg0, Object arg1) 
	{
	}

}
