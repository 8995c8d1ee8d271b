/*
 * Maps one leg-level SSR entry between ksoap2 SOAP data and typed fields. The parsing constructor
 * reads an incoming SoapObject by element name into Integer, Long and String fields. ksoap2 writes
 * the object back out by asking getPropertyCount for 7 slots, then calling getPropertyInfo and
 * getProperty for each index, so those three methods must keep one shared order.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSManifestLegSSR extends AttributeContainer implements KvmSerializable, Serializable
{
	public  Integer  LegNumber;
	public  Long  PassengerID;
	public  Long  SegmentID;
	public  String  SSRCode;
	public  String  SSRDetail;
	public  String  Note;
	public  Integer  SSRNumber;

	/**
	 * Leaves all seven fields null, and each null field is skipped when the object is written.
	 */
	public OPSManifestLegSSR()
	{
	}

	/**
	 * Creates a strongly typed object from a SoapObject
	 */

	public OPSManifestLegSSR(Object paramObj, OPSExtendedSoapSerializationEnvelope envelope )
	{
		// A null argument returns at once with every field null, and a container that is not a
		// SoapObject is read as nothing.
		if (paramObj == null)
			return;
		AttributeContainer inObj = (AttributeContainer)paramObj;
		if (inObj instanceof SoapObject)
		{
			SoapObject     soapObject    = (SoapObject)inObj;			
			int            size          = soapObject.getPropertyCount();

			// Matching is by element name, so element order does not matter, unknown names are
			// ignored and a repeated name keeps the last value.
			for (int i0=0;i0< size ; i0++)
			{
				PropertyInfo propertyInfo = soapObject.getPropertyInfo(i0);
				Object        obj          = propertyInfo.getValue();

				if (propertyInfo.name.equals("LegNumber"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if (j.toString() != null)
							this.LegNumber = Integer.parseInt(j.toString());
					}
					else if (obj != null && obj instanceof Integer)
					{
						this.LegNumber = (Integer) obj;
					}					
				}
				
				else if (propertyInfo.name.equals("PassengerID"))
				{
					// Text such as "12345" becomes the Long 12345 through new Long, and values
					// beyond the Integer range, such as 3000000000, still parse. Empty or
					// non-numeric text throws NumberFormatException and aborts construction, while
					// a value already converted to Long is taken as it is.
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if (j.toString() != null)
							this.PassengerID = new Long(j.toString());
					}
					else if (obj != null && obj instanceof Long)
					{
						this.PassengerID = (Long) obj;
					}					
				}
				
				else if (propertyInfo.name.equals("SegmentID"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if (j.toString() != null)
							this.SegmentID = new Long(j.toString());
					}
					else if (obj != null && obj instanceof Long)
					{
						this.SegmentID = (Long) obj;
					}					
				}
				
				else if (propertyInfo.name.equals("SSRCode"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if (j.toString() != null)
							this.SSRCode = j.toString();
					}
					else if (obj != null && obj instanceof String)
					{
						this.SSRCode = (String) obj;
					}					
				}
				
				else if (propertyInfo.name.equals("SSRDetail"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if (j.toString() != null)
							this.SSRDetail = j.toString();
					}
					else if (obj != null && obj instanceof String)
					{
						this.SSRDetail = (String) obj;
					}					
				}
				
				else if (propertyInfo.name.equals("Note"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if (j.toString() != null)
							this.Note = j.toString();
					}
					else if (obj != null && obj instanceof String)
					{
						this.Note = (String) obj;
					}					
				}
				
				else if (propertyInfo.name.equals("SSRNumber"))
				{
					// Parsed with Integer.parseInt like LegNumber, so text above 2147483647 or
					// containing non-digits throws instead of being stored.
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if (j.toString() != null)
							this.SSRNumber = Integer.parseInt(j.toString());
					}
					else if (obj != null && obj instanceof Integer)
					{
						this.SSRNumber = (Integer) obj;
					}					
				}
				
			}
		}
		
	}
		
	
	
	
	
	
	

	/**
	 * Returns indexes 0 to 6 in the order getPropertyInfo declares them. A null field becomes
	 * SoapPrimitive.NullSkip so the element is omitted, and any other index returns null.
	 */
	public Object getProperty(int propertyIndex) {
		if(propertyIndex==0)
		{
			return this.LegNumber != null ? this.LegNumber : SoapPrimitive.NullSkip;
		}
		else if(propertyIndex==1)
		{
			return this.PassengerID != null ? this.PassengerID : SoapPrimitive.NullSkip;
		}
		else if(propertyIndex==2)
		{
			return this.SegmentID != null ? this.SegmentID : SoapPrimitive.NullSkip;
		}
		else if(propertyIndex==3)
		{
			return this.SSRCode != null ? this.SSRCode : SoapPrimitive.NullSkip;
		}
		else if(propertyIndex==4)
		{
			return this.SSRDetail != null ? this.SSRDetail : SoapPrimitive.NullSkip;
		}
		else if(propertyIndex==5)
		{
			return this.Note != null ? this.Note : SoapPrimitive.NullSkip;
		}
		else if(propertyIndex==6)
		{
			return this.SSRNumber != null ? this.SSRNumber : SoapPrimitive.NullSkip;
		}
		return null;
	}

	/**
	 * Must match the seven branches in getProperty and getPropertyInfo. A new field needs this
	 * count raised and a branch at the same index in both methods.
	 */
	public int getPropertyCount() {
		return 7;
	}

	/**
	 * Sets the type, element name and namespace for each index, with the two ID fields declared
	 * LONG_CLASS to match their Long values. The Hashtable is not read, and an out-of-range index
	 * leaves info untouched.
	 */
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		if(propertyIndex==0)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "LegNumber";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==1)
		{
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "PassengerID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==2)
		{
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "SegmentID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==3)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SSRCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==4)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SSRDetail";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==5)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Note";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==6)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "SSRNumber";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
	}

	/**
	 * Writes by index are ignored, so fields are set only by the parsing constructor or by direct
	 * assignment.
	 */
	public void setProperty(int arg0, Object arg1) {
	}

}
