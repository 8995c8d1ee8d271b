/*
 * Builds a boarding-pass request on top of OPSRequestBase and converts it between a ksoap2
 * SoapObject and typed fields. The inherited properties keep the low indexes, and this class
 * appends nine more after them, so every index here is offset by the base count. The constructor
 * hands the same source to the base constructor, then fills its own fields by element name,
 * parsing text into an enum, a Boolean or a Date as needed. When writing, the enum and the two
 * dates leave as text, which is why getPropertyInfo declares them as strings.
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

public class OPSBoardingPassRequest extends OPSRequestBase implements KvmSerializable, Serializable
{
	/**
	 * Read from and written as the element named BarCodeType; the mapping goes by that string, not
	 * by the field name.
	 */
	public OPSEnums.BarCodeType BarCodeType_2;
	public String RecordLocator;
	public OPSName Name;
	public OPSInventoryLegKey InventoryLegKey;
	/**
	 * The Boolean fields are wrappers, so an absent element stays null and is written as NullSkip
	 * instead of false.
	 */
	public Boolean BySegment;
	public Boolean PrintSameDayReturn;
	public Date CurrentTime;
	public Boolean Initial;
	public Date InventoryLegKeyDepartureDateTime;
	
	public OPSBoardingPassRequest()
	{
		
	}
	
	public OPSBoardingPassRequest(Object obj, OPSExtendedSoapSerializationEnvelope envelope)
	{
		// The base constructor receives the source, even a null one, before this class checks it.
		super(obj,envelope);
		if (obj == null)
			return;
		AttributeContainer inObj = (AttributeContainer)obj;
		if (inObj instanceof SoapObject)
		{
			SoapObject soapObject=(SoapObject)inObj;
			int size = soapObject.getPropertyCount() ;
			for (int i=0;i<size;i++)
			{
				PropertyInfo info = soapObject.getPropertyInfo(i);
				Object slObj = info.getValue();
				if (info.name.equals("BarCodeType"))
				{
					// Text is converted by OPSEnums.BarCodeType.fromString; a value that is
					// already a BarCodeType is taken as is, and anything else leaves the field
					// unchanged.
					if (slObj != null && slObj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) slObj;
						if(j.toString() != null)
							this.BarCodeType_2 = OPSEnums.BarCodeType.fromString(j.toString());
					}else if (slObj != null && slObj instanceof OPSEnums.BarCodeType){
						this.BarCodeType_2 = (OPSEnums.BarCodeType) slObj;
					}
				}
				else if (info.name.equals("RecordLocator"))
				{
					if (slObj != null && slObj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) slObj;
						if(j.toString() != null)
							this.RecordLocator = j.toString();
					}else if (slObj != null && slObj instanceof String){
						this.RecordLocator = (String) slObj;
					}
				}
				else if (info.name.equals("Name"))
				{
					this.Name = (OPSName) envelope.get(slObj, OPSName.class);
				}
				else if (info.name.equals("InventoryLegKey"))
				{
					this.InventoryLegKey = (OPSInventoryLegKey) envelope.get(slObj, OPSInventoryLegKey.class);
				}
				else if (info.name.equals("BySegment"))
				{
					// new Boolean(String) gives true only for the text true in any letter case;
					// any other text, such as 1 or yes, gives false.
					if (slObj != null && slObj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) slObj;
						if(j.toString() != null)
							this.BySegment = new Boolean(j.toString());
					}else if (slObj != null && slObj instanceof Boolean){
						this.BySegment = (Boolean) slObj;
					}
				}
				else if (info.name.equals("PrintSameDayReturn"))
				{
					if (slObj != null && slObj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) slObj;
						if(j.toString() != null)
							this.PrintSameDayReturn = new Boolean(j.toString());
					}else if (slObj != null && slObj instanceof Boolean){
						this.PrintSameDayReturn = (Boolean) slObj;
					}
				}
				else if (info.name.equals("CurrentTime"))
				{
					// Date text is parsed by OPSHelper.ConvertFromWebService; a value that is
					// already a Date is stored as is.
					if (slObj != null && slObj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) slObj;
						if(j.toString() != null)
							this.CurrentTime = OPSHelper.ConvertFromWebService(j.toString());
					}else if (slObj != null && slObj instanceof Date){
						this.CurrentTime = (Date) slObj;
					}
				}
				else if (info.name.equals("Initial"))
				{
					if (slObj != null && slObj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) slObj;
						if(j.toString() != null)
							this.Initial = new Boolean(j.toString());
					}else if (slObj != null && slObj instanceof Boolean){
						this.Initial = (Boolean) slObj;
					}
				}
				else if (info.name.equals("InventoryLegKeyDepartureDateTime"))
				{
					if (slObj != null && slObj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) slObj;
						if(j.toString() != null)
							this.InventoryLegKeyDepartureDateTime = OPSHelper.ConvertFromWebService(j.toString());
					}else if (slObj != null && slObj instanceof Date){
						this.InventoryLegKeyDepartureDateTime = (Date) slObj;
					}
				}
			}
		}
	}
	
	@Override
	public Object getProperty(int arg0) {
		// Own properties sit right after the parent's. If the base count were 2, indexes 2 to 10
		// would belong here and index 8 (2 + 6) would return CurrentTime; any index not matched
		// here, such as 0 or 1, goes to super.getProperty.
		int parentCount = super.getPropertyCount();
		if (arg0 == parentCount + 0)
		return BarCodeType_2!=null?this.BarCodeType_2.toString():SoapPrimitive.NullSkip;
		if (arg0 == parentCount + 1)
		return this.RecordLocator!=null?this.RecordLocator:SoapPrimitive.NullSkip;
		if (arg0 == parentCount + 2)
		return this.Name!=null?this.Name:SoapPrimitive.NullSkip;
		if (arg0 == parentCount + 3)
		return this.InventoryLegKey!=null?this.InventoryLegKey:SoapPrimitive.NullSkip;
		if (arg0 == parentCount + 4)
		return this.BySegment!=null?this.BySegment:SoapPrimitive.NullSkip;
		if (arg0 == parentCount + 5)
		return this.PrintSameDayReturn!=null?this.PrintSameDayReturn:SoapPrimitive.NullSkip;
		// Dates are formatted with OPSHelper.getDateTimeFormat before sending, so the wire value
		// is text; a null date becomes NullSkip.
		if (arg0 == parentCount + 6)
		return this.CurrentTime!=null? OPSHelper.getDateTimeFormat().format(this.CurrentTime):SoapPrimitive.NullSkip;
		if (arg0 == parentCount + 7)
		return this.Initial!=null?this.Initial:SoapPrimitive.NullSkip;
		if (arg0 == parentCount + 8)
		return this.InventoryLegKeyDepartureDateTime!=null? OPSHelper.getDateTimeFormat().format(this.InventoryLegKeyDepartureDateTime):SoapPrimitive.NullSkip;
		return super.getProperty(arg0);
	}

	@Override
	public int getPropertyCount() {
		
		// Nine own properties on top of the base count; this must stay equal to the number of
		// offset branches in getProperty and getPropertyInfo.
		return super.getPropertyCount() + 9;
	}
	
	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
	{
		// Uses the same base offset as getProperty, so the two stay aligned for each index.
		int parentCount = super.getPropertyCount();
		if (propertyIndex==parentCount + 0)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "BarCodeType";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex==parentCount + 1)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "RecordLocator";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex==parentCount + 2)
		{
			info.type = OPSName.class;
			info.name = "Name";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex==parentCount + 3)
		{
			info.type = OPSInventoryLegKey.class;
			info.name = "InventoryLegKey";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex==parentCount + 4)
		{
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "BySegment";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex==parentCount + 5)
		{
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "PrintSameDayReturn";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex==parentCount + 6)
		{
			// Declared as a string because getProperty sends the formatted date text, not a Date.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CurrentTime";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex==parentCount + 7)
		{
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "Initial";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex==parentCount + 8)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "InventoryLegKeyDepartureDateTime";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		super.getPropertyInfo(propertyIndex, arg1, info);
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
		
		
	}

}
