/*
 * Maps one passenger-bag record between a ksoap2 SoapObject and typed Java fields, on top of the
 * state handled by BKGStateMessage. The two-argument constructor lets the base class read first,
 * then fills this class's fields by element name, turning SoapPrimitive text into Long, Integer,
 * Boolean, Date or enum values. For sending, getPropertyCount, getProperty and getPropertyInfo
 * share one index layout: the base class's properties come first and this class's eleven follow in
 * a fixed order. All three must change together when a field is added, removed or moved.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGPassengerBag extends BKGStateMessage implements KvmSerializable, Serializable{

	public Long BaggageID;
	public String OSTag;
	public Date OSTagDate;
	public String StationCode;
	public Integer Weight;
	/**
	 * Carried on the wire as the element WeightType, so the constructor match and getPropertyInfo
	 * both use that name rather than the field's own name.
	 */
	public BKGEnums.WeightType WeightType_2;
	public String TaggedToStation;
	public String TaggedToFlightNumber;
	public Boolean LRTIndicator;
	public String BaggageType;
	public String TaggedToCarrierCode;
	
	public BKGPassengerBag()
	{
	}
	
	/**
	 * A null paramObj, or an AttributeContainer that is not a SoapObject, leaves every field of
	 * this class null after the base constructor has run.
	 */
	public BKGPassengerBag(Object paramObj, BKGExtendedSoapSerializationEnvelope envelope )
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
	    			// Properties are matched by exact, case-sensitive name, so their order in the
	    			// message does not matter; names not listed here are ignored, and a repeated
	    			// name overwrites the earlier value.
	    			if (propertyInfo.name.equals("BaggageID"))
	    			{
	    				// The exact-class test takes only a plain SoapPrimitive, whose text is
	    				// parsed; a value the envelope has already converted falls to the
	    				// instanceof branch and is used as is, and anything else, null included,
	    				// leaves the field unchanged.
	    				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
	    				{
	    					SoapPrimitive j =(SoapPrimitive) obj;
	    					if (j.toString() != null)
	    					{
	    						// Text that is not a decimal integer in long range, such as "12a",
	    						// throws NumberFormatException out of the constructor.
	    						this.BaggageID = new Long (j.toString());
	    					}
	    				}
	    				else if (obj != null && obj instanceof Long)
	    				{
	    					this.BaggageID = (Long)obj;
	    				}		
	    			}
	    			else if (propertyInfo.name.equals("OSTag"))
	    			{
	    				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
	    				{
	    					SoapPrimitive j =(SoapPrimitive) obj;
	    					if (j.toString() != null)
	    					{
	    						this.OSTag = (String)j.toString();
	    					}
	    				}
	    				else if (obj != null && obj instanceof String)
	    				{
	    					this.OSTag = (String)obj;
	    				}		
	    			}
	    			else if (propertyInfo.name.equals("OSTagDate"))
	    			{
	    				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
	    				{
	    					SoapPrimitive j =(SoapPrimitive) obj;
	    					if (j.toString() != null)
	    					{
	    						// Date text is parsed by BKGHelper.ConvertFromWebService; a Date
	    						// object already built by the envelope is taken directly in the
	    						// branch below.
	    						this.OSTagDate = BKGHelper.ConvertFromWebService(j.toString());
	    					}
	    				}
	    				else if (obj != null && obj instanceof Date)
	    				{
	    					this.OSTagDate = (Date)obj;
	    				}		
	    			}
	    			else if (propertyInfo.name.equals("StationCode"))
	    			{
	    				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
	    				{
	    					SoapPrimitive j =(SoapPrimitive) obj;
	    					if (j.toString() != null)
	    					{
	    						this.StationCode = (String)j.toString();
	    					}
	    				}
	    				else if (obj != null && obj instanceof String)
	    				{
	    					this.StationCode = (String)obj;
	    				}		
	    			}
	    			else if (propertyInfo.name.equals("Weight"))
	    			{
	    				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
	    				{
	    					SoapPrimitive j =(SoapPrimitive) obj;
	    					if (j.toString() != null)
	    					{
	    						// Non-numeric text or a number outside int range throws
	    						// NumberFormatException, as with BaggageID.
	    						this.Weight = Integer.parseInt(j.toString());
	    					}
	    				}
	    				else if (obj != null && obj instanceof Integer)
	    				{
	    					this.Weight = (Integer)obj;
	    				}		
	    			}
	    			else if (propertyInfo.name.equals("WeightType"))
	    			{
	    				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
	    				{
	    					SoapPrimitive j =(SoapPrimitive) obj;
	    					if (j.toString() != null)
	    					{
	    						// Enum text is resolved by BKGEnums.WeightType.fromString, so the
	    						// result for unknown text depends on that method.
	    						this.WeightType_2 = BKGEnums.WeightType.fromString(j.toString());
	    					}
	    				}
	    				else if (obj != null && obj instanceof BKGEnums.WeightType)
	    				{
	    					this.WeightType_2 = (BKGEnums.WeightType)obj;
	    				}		
	    			}
	    			else if (propertyInfo.name.equals("TaggedToStation"))
	    			{
	    				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
	    				{
	    					SoapPrimitive j =(SoapPrimitive) obj;
	    					if (j.toString() != null)
	    					{
	    						this.TaggedToStation = (String)j.toString();
	    					}
	    				}
	    				else if (obj != null && obj instanceof String)
	    				{
	    					this.TaggedToStation = (String)obj;
	    				}		
	    			}
	    			else if (propertyInfo.name.equals("TaggedToFlightNumber"))
	    			{
	    				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
	    				{
	    					SoapPrimitive j =(SoapPrimitive) obj;
	    					if (j.toString() != null)
	    					{
	    						this.TaggedToFlightNumber = (String)j.toString();
	    					}
	    				}
	    				else if (obj != null && obj instanceof String)
	    				{
	    					this.TaggedToFlightNumber = (String)obj;
	    				}		
	    			}
	    			else if (propertyInfo.name.equals("LRTIndicator"))
	    			{
	    				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
	    				{
	    					SoapPrimitive j =(SoapPrimitive) obj;
	    					if (j.toString() != null)
	    					{
	    						// new Boolean(String) gives true only for "true" in any letter
	    						// case, so "1" or "yes" become false instead of failing.
	    						this.LRTIndicator = new Boolean(j.toString());
	    					}
	    				}
	    				else if (obj != null && obj instanceof Boolean)
	    				{
	    					this.LRTIndicator = (Boolean)obj;
	    				}		
	    			}
	    			else if (propertyInfo.name.equals("BaggageType"))
	    			{
	    				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
	    				{
	    					SoapPrimitive j =(SoapPrimitive) obj;
	    					if (j.toString() != null)
	    					{
	    						this.BaggageType = (String)j.toString();
	    					}
	    				}
	    				else if (obj != null && obj instanceof String)
	    				{
	    					this.BaggageType = (String)obj;
	    				}		
	    			}
	    			else if (propertyInfo.name.equals("TaggedToCarrierCode"))
	    			{
	    				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
	    				{
	    					SoapPrimitive j =(SoapPrimitive) obj;
	    					if (j.toString() != null)
	    					{
	    						this.TaggedToCarrierCode = (String)j.toString();
	    					}
	    				}
	    				else if (obj != null && obj instanceof String)
	    				{
	    					this.TaggedToCarrierCode = (String)obj;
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
		
		// With a base count of 3, for example, BaggageID sits at index 3, TaggedToCarrierCode at
		// 13, and getPropertyCount returns 14.
		if(arg0 == count+0)
		{
			// A null field is returned as SoapPrimitive.NullSkip instead of null, which ksoap2
			// writes no element for.
			return this.BaggageID != null ? this.BaggageID : SoapPrimitive.NullSkip;
		}
		else if(arg0 == count+1)
		{
			return this.OSTag != null ? this.OSTag : SoapPrimitive.NullSkip;
		}
		else if(arg0 == count+2)
		{
			// Dates go out as text formatted by BKGHelper.getDateTimeFormat(), which is why
			// getPropertyInfo declares OSTagDate as String.
			return this.OSTagDate != null ? BKGHelper.getDateTimeFormat().format(this.OSTagDate) : SoapPrimitive.NullSkip;
		}
		else if(arg0 == count+3)
		{
			return this.StationCode != null ? this.StationCode : SoapPrimitive.NullSkip;
		}
		else if(arg0 == count+4)
		{
			return this.Weight != null ? this.Weight : SoapPrimitive.NullSkip;
		}
		else if(arg0 == count+5)
		{
			// The enum is sent as its toString() text, matching the String type declared for
			// WeightType in getPropertyInfo.
			return this.WeightType_2 != null ? this.WeightType_2.toString() : SoapPrimitive.NullSkip;
		}
		else if(arg0 == count+6)
		{
			return this.TaggedToStation != null ? this.TaggedToStation : SoapPrimitive.NullSkip;
		}
		else if(arg0 == count+7)
		{
			return this.TaggedToFlightNumber != null ? this.TaggedToFlightNumber : SoapPrimitive.NullSkip;
		}
		else if(arg0 == count+8)
		{
			return this.LRTIndicator != null ? this.LRTIndicator : SoapPrimitive.NullSkip;
		}
		else if(arg0 == count+9)
		{
			return this.BaggageType != null ? this.BaggageType : SoapPrimitive.NullSkip;
		}
		else if(arg0 == count+10)
		{
			return this.TaggedToCarrierCode != null ? this.TaggedToCarrierCode : SoapPrimitive.NullSkip;
		}
		else
		{
			// Indices below count belong to the base class and are answered there.
			return super.getProperty(arg0);
		}
	}
	
	/**
	 * Eleven equals the number of own branches in getProperty and getPropertyInfo; changing one
	 * without the others shifts or drops fields on the wire.
	 */
	@Override
	public int getPropertyCount() {
		return super.getPropertyCount() + 11;
	}
	
	/**
	 * Fills type, name and namespace for indices count to count+10 in the same order as
	 * getProperty, with one Booking data-contract namespace for every element.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {	
		int count = super.getPropertyCount();
		if(propertyIndex == count+0)
		{
			info.type = Long.class;
			info.name = "BaggageID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == count+1)
		{
			info.type = String.class;
			info.name = "OSTag";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == count+2)
		{
			info.type = String.class;
			info.name = "OSTagDate";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == count+3)
		{
			info.type = String.class;
			info.name = "StationCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == count+4)
		{ 
			info.type = Integer.class;
			info.name = "Weight";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == count+5)
		{
			info.type = String.class;
			info.name = "WeightType";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == count+6)
		{
			info.type = String.class;
			info.name = "TaggedToStation";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == count+7)
		{
			info.type = String.class;
			info.name = "TaggedToFlightNumber";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == count+8)
		{
			info.type = Boolean.class;
			info.name = "LRTIndicator";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == count+9)
		{
			info.type = String.class;
			info.name = "BaggageType";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == count+10)
		{
			info.type = String.class;
			info.name = "TaggedToCarrierCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}		
		// Runs for every index, own ones included, after the branches above have filled info.
		super.getPropertyInfo(propertyIndex, arg1, info);
	}

	@Override
	public void setProperty(int propertyIndex, Object arg1) {
	}

}
