/*
 * Maps one passenger-fee record, including a nested list of service charges, between a ksoap2
 * SoapObject and typed Java fields on top of the state handled by BKGStateMessage. The
 * two-argument constructor lets the base class read first, then fills fields by element name,
 * parsing SoapPrimitive text into Integer, Boolean, Date or enum values and handing the
 * ServiceCharges element to BKGArrayOfBookingServiceCharge. getPropertyCount, getProperty and
 * getPropertyInfo share one index layout in which the fourteen own properties follow the base
 * class's in a fixed order. The three must be kept in step whenever a field changes.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGPassengerFee extends BKGStateMessage implements KvmSerializable, Serializable{

	public String ActionStatusCode;
	public String FeeCode;
	public String FeeDetail;
	public Integer FeeNumber;
	/**
	 * Read and written under the element name FeeType; the field's own name is not used on the
	 * wire.
	 */
	public BKGEnums.FeeType FeeType_2;
	public Boolean FeeOverride;
	public String FlightReference;
	public String Note;
	public String SSRCode;
	public Integer SSRNumber;
	public Integer PaymentNumber;
	/**
	 * Starts as an empty array rather than null, so an object built with the no-argument
	 * constructor still returns this array, not NullSkip, at index count+11.
	 */
	public BKGArrayOfBookingServiceCharge ServiceCharges = new BKGArrayOfBookingServiceCharge();
	public Date CreatedDate;
	public Boolean IsProtected;
	
	public BKGPassengerFee()
	{
	}
	
	/**
	 * A null paramObj, or an AttributeContainer that is not a SoapObject, leaves every field at
	 * its initial value after the base constructor has run.
	 */
	public BKGPassengerFee(Object paramObj, BKGExtendedSoapSerializationEnvelope envelope )
	{
		super(paramObj, envelope);
		if (paramObj != null)
		{
			// paramObj must be null or an AttributeContainer; any other type makes this cast throw
			// ClassCastException.
			AttributeContainer inObj = (AttributeContainer)paramObj;
	    	if ((inObj != null) && (inObj instanceof SoapObject))
	    	{
	    		SoapObject soapObject = (SoapObject)inObj;
	    		int size = soapObject.getPropertyCount();
	    		for (int i = 0; i < size; i++)
	    		{
	    			PropertyInfo propertyInfo = soapObject.getPropertyInfo(i);
	    			Object obj = propertyInfo.getValue();
	    			// Properties are matched by exact, case-sensitive name, so element order in
	    			// the message does not matter; unknown names are ignored, and a repeated name
	    			// replaces the earlier value.
	    			if (propertyInfo.name.equals("ActionStatusCode"))
	    			{
	    				// Only an object whose class is exactly SoapPrimitive has its text parsed;
	    				// an already converted value of the field's type is taken by the
	    				// instanceof branch, and any other value, null included, leaves the field
	    				// as it was.
	    				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
	    				{
	    					SoapPrimitive j =(SoapPrimitive) obj;
	    					if (j.toString() != null)
	    					{
	    						this.ActionStatusCode = (String)j.toString();
	    					}
	    				}
	    				else if (obj != null && obj instanceof String)
	    				{
	    					this.ActionStatusCode = (String)obj;
	    				}		
	    			}
	    			else if (propertyInfo.name.equals("FeeCode"))
	    			{
	    				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
	    				{
	    					SoapPrimitive j =(SoapPrimitive) obj;
	    					if (j.toString() != null)
	    					{
	    						this.FeeCode = (String)j.toString();
	    					}
	    				}
	    				else if (obj != null && obj instanceof String)
	    				{
	    					this.FeeCode = (String)obj;
	    				}		
	    			}
	    			else if (propertyInfo.name.equals("FeeDetail"))
	    			{
	    				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
	    				{
	    					SoapPrimitive j =(SoapPrimitive) obj;
	    					if (j.toString() != null)
	    					{
	    						this.FeeDetail = (String)j.toString();
	    					}
	    				}
	    				else if (obj != null && obj instanceof String)
	    				{
	    					this.FeeDetail = (String)obj;
	    				}		
	    			}
	    			else if (propertyInfo.name.equals("FeeNumber"))
	    			{
	    				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
	    				{
	    					SoapPrimitive j =(SoapPrimitive) obj;
	    					if (j.toString() != null)
	    					{
	    						// Non-numeric text or a number outside int range, such as
	    						// "9999999999", throws NumberFormatException out of the
	    						// constructor; SSRNumber and PaymentNumber behave the same.
	    						this.FeeNumber = Integer.parseInt(j.toString());
	    					}
	    				}
	    				else if (obj != null && obj instanceof Integer)
	    				{
	    					this.FeeNumber = (Integer)obj;
	    				}		
	    			}
	    			else if (propertyInfo.name.equals("FeeType"))
	    			{
	    				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
	    				{
	    					SoapPrimitive j =(SoapPrimitive) obj;
	    					if (j.toString() != null)
	    					{
	    						// Enum text is resolved by BKGEnums.FeeType.fromString, so the
	    						// result for unknown text depends on that method.
	    						this.FeeType_2 = BKGEnums.FeeType.fromString(j.toString());
	    					}
	    				}
	    				else if (obj != null && obj instanceof BKGEnums.FeeType)
	    				{
	    					this.FeeType_2 = (BKGEnums.FeeType)obj;
	    				}		
	    			}
	    			else if (propertyInfo.name.equals("FeeOverride"))
	    			{
	    				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
	    				{
	    					SoapPrimitive j =(SoapPrimitive) obj;
	    					if (j.toString() != null)
	    					{
	    						// new Boolean(String) gives true only for "true" in any letter
	    						// case, so "1" becomes false instead of failing; IsProtected is
	    						// parsed the same way.
	    						this.FeeOverride = new Boolean(j.toString());
	    					}
	    				}
	    				else if (obj != null && obj instanceof Boolean)
	    				{
	    					this.FeeOverride = (Boolean)obj;
	    				}		
	    			}
	    			else if (propertyInfo.name.equals("FlightReference"))
	    			{
	    				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
	    				{
	    					SoapPrimitive j =(SoapPrimitive) obj;
	    					if (j.toString() != null)
	    					{
	    						this.FlightReference = (String)j.toString();
	    					}
	    				}
	    				else if (obj != null && obj instanceof String)
	    				{
	    					this.FlightReference = (String)obj;
	    				}		
	    			}
	    			else if (propertyInfo.name.equals("Note"))
	    			{
	    				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
	    				{
	    					SoapPrimitive j =(SoapPrimitive) obj;
	    					if (j.toString() != null)
	    					{
	    						this.Note = (String)j.toString();
	    					}
	    				}
	    				else if (obj != null && obj instanceof String)
	    				{
	    					this.Note = (String)obj;
	    				}		
	    			}
	    			else if (propertyInfo.name.equals("SSRCode"))
	    			{
	    				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
	    				{
	    					SoapPrimitive j =(SoapPrimitive) obj;
	    					if (j.toString() != null)
	    					{
	    						this.SSRCode = (String)j.toString();
	    					}
	    				}
	    				else if (obj != null && obj instanceof String)
	    				{
	    					this.SSRCode = (String)obj;
	    				}		
	    			}
	    			else if (propertyInfo.name.equals("SSRNumber"))
	    			{
	    				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
	    				{
	    					SoapPrimitive j =(SoapPrimitive) obj;
	    					if (j.toString() != null)
	    					{
	    						this.SSRNumber = Integer.parseInt(j.toString());
	    					}
	    				}
	    				else if (obj != null && obj instanceof Integer)
	    				{
	    					this.SSRNumber = (Integer)obj;
	    				}		
	    			}
	    			else if (propertyInfo.name.equals("PaymentNumber"))
	    			{
	    				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
	    				{
	    					SoapPrimitive j =(SoapPrimitive) obj;
	    					if (j.toString() != null)
	    					{
	    						this.PaymentNumber = Integer.parseInt(j.toString());
	    					}
	    				}
	    				else if (obj != null && obj instanceof Integer)
	    				{
	    					this.PaymentNumber = (Integer)obj;
	    				}		
	    			}
	    			else if (propertyInfo.name.equals("ServiceCharges"))
	    			{
	    				// Unlike the other fields, ServiceCharges is replaced whenever the element
	    				// is present, with no type or null check here; a null or non-array value
	    				// is passed as is to the BKGArrayOfBookingServiceCharge constructor along
	    				// with the envelope.
	    				this.ServiceCharges = new BKGArrayOfBookingServiceCharge(obj, envelope);
	    			}		
	    			else if (propertyInfo.name.equals("CreatedDate"))
	    			{
	    				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
	    				{
	    					SoapPrimitive j =(SoapPrimitive) obj;
	    					if (j.toString() != null)
	    					{
	    						// Date text is parsed by BKGHelper.ConvertFromWebService; a Date
	    						// already built by the envelope is taken directly in the branch
	    						// below.
	    						this.CreatedDate = BKGHelper.ConvertFromWebService(j.toString());
	    					}
	    				}
	    				else if (obj != null && obj instanceof Date)
	    				{
	    					this.CreatedDate = (Date)obj;
	    				}		
	    			}		
	    			else if (propertyInfo.name.equals("IsProtected"))
	    			{
	    				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
	    				{
	    					SoapPrimitive j =(SoapPrimitive) obj;
	    					if (j.toString() != null)
	    					{
	    						this.IsProtected = new Boolean(j.toString());
	    					}
	    				}
	    				else if (obj != null && obj instanceof Boolean)
	    				{
	    					this.IsProtected = (Boolean)obj;
	    				}		
	    			}	
	    		}
	    	}	
		}
	}
	
	@Override
	public Object getProperty(int arg0) {
		// Own properties are indexed after those of the base class
		int count = super.getPropertyCount();
		
		// With a base count of 2, for example, ActionStatusCode is index 2, ServiceCharges 13 and
		// IsProtected 15, and getPropertyCount returns 16.
		if(arg0 == count+0)
		{
			// A null field is returned as SoapPrimitive.NullSkip instead of null, which ksoap2
			// writes no element for.
			return this.ActionStatusCode != null ? this.ActionStatusCode : SoapPrimitive.NullSkip;
		}
		else if(arg0 == count+1)
		{		
			return this.FeeCode != null ? this.FeeCode : SoapPrimitive.NullSkip;
		}
		else if(arg0 == count+2)
		{		
			return this.FeeDetail != null ? this.FeeDetail : SoapPrimitive.NullSkip;
		}
		else if(arg0 == count+3)
		{		
			return this.FeeNumber != null ? this.FeeNumber : SoapPrimitive.NullSkip;
		}
		else if(arg0 == count+4)
		{		
			// The enum is sent as its toString() text, matching the String type declared for
			// FeeType in getPropertyInfo.
			return this.FeeType_2 != null ? this.FeeType_2.toString() : SoapPrimitive.NullSkip;
		}
		else if(arg0 == count+5)
		{		
			return this.FeeOverride != null ? this.FeeOverride : SoapPrimitive.NullSkip;
		}
		else if(arg0 == count+6)
		{		
			return this.FlightReference != null ? this.FlightReference : SoapPrimitive.NullSkip;
		}
		else if(arg0 == count+7)
		{		
			return this.Note != null ? this.Note : SoapPrimitive.NullSkip;
		}
		else if(arg0 == count+8)
		{		
			return this.SSRCode != null ? this.SSRCode : SoapPrimitive.NullSkip;
		}
		else if(arg0 == count+9)
		{		
			return this.SSRNumber != null ? this.SSRNumber : SoapPrimitive.NullSkip;
		}
		else if(arg0 == count+10)
		{		
			return this.PaymentNumber != null ? this.PaymentNumber : SoapPrimitive.NullSkip;
		}
		else if(arg0 == count+11)
		{		
			// The array object itself is returned for the envelope to serialize as a nested value;
			// NullSkip appears here only if the field has been set to null.
			return this.ServiceCharges != null ? this.ServiceCharges : SoapPrimitive.NullSkip;
		}
		else if(arg0 == count+12)
		{		
			// Dates go out as text formatted by BKGHelper.getDateTimeFormat(), which is why
			// getPropertyInfo declares CreatedDate as String.
			return this.CreatedDate != null ? BKGHelper.getDateTimeFormat().format(this.CreatedDate) : SoapPrimitive.NullSkip;
		}
		else if(arg0 == count+13)
		{		
			return this.IsProtected != null ? this.IsProtected : SoapPrimitive.NullSkip;
		}
		else
		{
			// Indices below count belong to the base class and are answered there.
			return super.getProperty(arg0);
		}
	}
	
	/**
	 * Fourteen equals the number of own branches in getProperty and getPropertyInfo; changing one
	 * without the others shifts or drops fields on the wire.
	 */
	@Override
	public int getPropertyCount() {
		return super.getPropertyCount() + 14;
	}
	
	/**
	 * Fills type, name and namespace for indices count to count+13 in the same order as
	 * getProperty, with one Booking data-contract namespace for every element.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {	
		int count = super.getPropertyCount();
		if(propertyIndex == count+0)
		{
			info.type = String.class;
			info.name = "ActionStatusCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == count+1)
		{
			info.type = String.class;
			info.name = "FeeCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == count+2)
		{
			info.type = String.class;
			info.name = "FeeDetail";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == count+3)
		{ 
			info.type = Integer.class;
			info.name = "FeeNumber";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == count+4)
		{
			info.type = String.class;
			info.name = "FeeType";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == count+5)
		{ 
			info.type = Boolean.class;
			info.name = "FeeOverride";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == count+6)
		{
			info.type = String.class;
			info.name = "FlightReference";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}	
		if(propertyIndex == count+7)
		{
			info.type = String.class;
			info.name = "Note";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == count+8)
		{
			info.type = String.class;
			info.name = "SSRCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == count+9)
		{
			info.type = Integer.class;
			info.name = "SSRNumber";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == count+10)
		{
			info.type = Integer.class;
			info.name = "PaymentNumber";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == count+11)
		{
			// ServiceCharges is declared with Vector.class, the only list type in this layout,
			// while getProperty returns the BKGArrayOfBookingServiceCharge object.
			info.type = Vector.class;
			info.name = "ServiceCharges";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == count+12)
		{
			info.type = String.class;
			info.name = "CreatedDate";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == count+13)
		{
			info.type = Boolean.class;
			info.name = "IsProtected";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		
		// Runs for every index, own ones included, after the branches above have filled info.
		super.getPropertyInfo(propertyIndex, arg1, info);
	}

	@Override
	public void setProperty(int propertyIndex, Object arg1) {
	}

}
