/*
 * Carries the fields of a baggage check-in request and converts them to and from ksoap2 SOAP
 * objects. The parsing constructor first lets the base request read its own properties, then walks
 * the incoming SoapObject and fills each field whose element name matches. For writing,
 * getProperty, getPropertyInfo and getPropertyCount number this class's 19 properties after the
 * base class's properties. A field's position must be the same in those three methods. Null fields
 * are written as the NullSkip marker, and enum and date values travel as text.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSCheckInBaggageRequestData extends OPSRequestBase implements KvmSerializable, Serializable{
	public OPSEnums.ProcessBaggageActionType ProcessBaggageActionType_2;
	public String RecordLocator;
	public OPSName Name;
	/**
	 * Starts as an empty list, not null, so a parsed request with no BaggageInfoList element still
	 * holds a usable empty list.
	 */
	public OPSArrayOfBaggageInfo BaggageInfoList = new OPSArrayOfBaggageInfo();
	public Integer Count;
	public Integer Weight;
	public OPSEnums.WeightType WeightType_2;
	public String TaggedToStation;
	public Integer CompartmentID;
	public Boolean LRTIndicator;
	public String IataIdentifier;
	public String PrinterLocation;
	public String PrinterName;
	public String PrinterOn;
	public String PrinterOff;
	public String PrinterLineFeed;
	public java.util.Date CurrentTime;
	public OPSEnums.PrintOperationType PrintOperationType_2;
	public OPSInventoryLegKey InventoryLegKey;
	
	public OPSCheckInBaggageRequestData() {}
	
	/**
	 * A null input leaves every field at its default. Property names not matched below are
	 * ignored, and a name that appears twice keeps the later value.
	 */
	public OPSCheckInBaggageRequestData(Object o, OPSExtendedSoapSerializationEnvelope envelope){
		super(o, envelope);
		if (o == null){
			return;
		}
		// Input that is not an AttributeContainer throws ClassCastException here. An
		// AttributeContainer that is not a SoapObject passes but leaves every field of this class
		// unset.
		AttributeContainer inObj=(AttributeContainer)o;
		if (inObj instanceof SoapObject){
			SoapObject soapObject=(SoapObject)inObj;
			int size=soapObject.getPropertyCount();
			for (int i0=0;i0<size;i0++){
				PropertyInfo info=soapObject.getPropertyInfo(i0);
				Object obj = info.getValue();
				if (info.name.equals("ProcessBaggageActionType")){
				// The check is for the exact class, not instanceof, so a subclass of SoapPrimitive
				// falls through to the typed branch and, failing that too, leaves the field unset.
				if (obj!=null&&obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				if(j.toString()!=null){
				ProcessBaggageActionType_2 = com.zenrovex.navitaire.operations.OPSEnums.ProcessBaggageActionType.fromString(j.toString());
				}
				}
				else if(obj!= null && obj instanceof com.zenrovex.navitaire.operations.OPSEnums.ProcessBaggageActionType){
				ProcessBaggageActionType_2 = (com.zenrovex.navitaire.operations.OPSEnums.ProcessBaggageActionType)obj;
				}
				}
				else if (info.name.equals("RecordLocator")){
				if (obj!=null&&obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				if(j.toString()!=null){
				RecordLocator = j.toString();
				}
				}
				else if(obj!= null && obj instanceof java.lang.String){
				RecordLocator = (String)obj;
				}
				}
				else if (info.name.equals("Name")){
				Object value = obj;
				// Turning the raw value into an OPSName is left to the envelope, which is why the
				// envelope must be passed in even though this branch does no parsing itself.
				Name = (com.zenrovex.navitaire.operations.OPSName)envelope.get(value, com.zenrovex.navitaire.operations.OPSName.class);
				}
				else if (info.name.equals("BaggageInfoList")){
				Object value = obj;
				BaggageInfoList = new OPSArrayOfBaggageInfo(value, envelope);
				}
				else if (info.name.equals("Count")){
				if (obj!=null&&obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				if(j.toString()!=null){
				// Integer.parseInt accepts only plain integer text: "12" gives 12, while "12.5" or
				// an empty string throws NumberFormatException, which aborts the whole
				// constructor.
				Count = Integer.parseInt(j.toString());
				}
				}
				else if(obj!= null && obj instanceof java.lang.Integer){
				Count = (Integer)obj;
				}
				}
				else if (info.name.equals("Weight")){
				if (obj!=null&&obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				if(j.toString()!=null){
				Weight = Integer.parseInt(j.toString());
				}
				}
				else if(obj!= null && obj instanceof java.lang.Integer){
				Weight = (Integer)obj;
				}
				}
				else if (info.name.equals("WeightType")){
				if (obj!=null&&obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				if(j.toString()!=null){
				WeightType_2 = com.zenrovex.navitaire.operations.OPSEnums.WeightType.fromString(j.toString());
				}
				}
				else if(obj!= null && obj instanceof com.zenrovex.navitaire.operations.OPSEnums.WeightType){
				WeightType_2 = (com.zenrovex.navitaire.operations.OPSEnums.WeightType)obj;
				}
				}
				else if (info.name.equals("TaggedToStation")){
				if (obj!=null&&obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				if(j.toString()!=null){
				TaggedToStation = j.toString();
				}
				}
				else if(obj!= null && obj instanceof java.lang.String){
				TaggedToStation = (String)obj;
				}
				}
				else if (info.name.equals("CompartmentID")){
				if (obj!=null&&obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				if(j.toString()!=null){
				CompartmentID = Integer.parseInt(j.toString());
				}
				}
				else if(obj!= null && obj instanceof java.lang.Integer){
				CompartmentID = (Integer)obj;
				}
				}
				else if (info.name.equals("LRTIndicator")){
				if (obj!=null&&obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				if(j.toString()!=null){
				// The Boolean(String) constructor yields true only for "true" in any letter case,
				// so "1" or "yes" become false rather than failing.
				LRTIndicator = new Boolean(j.toString());
				}
				}
				else if(obj!= null && obj instanceof java.lang.Boolean){
				LRTIndicator = (Boolean)obj;
				}
				}
				else if (info.name.equals("IataIdentifier")){
				if (obj!=null&&obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				if(j.toString()!=null){
				IataIdentifier = j.toString();
				}
				}
				else if(obj!= null && obj instanceof java.lang.String){
				IataIdentifier = (String)obj;
				}
				}
				else if (info.name.equals("PrinterLocation")){
				if (obj!=null&&obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				if(j.toString()!=null){
				PrinterLocation = j.toString();
				}
				}
				else if(obj!= null && obj instanceof java.lang.String){
				PrinterLocation = (String)obj;
				}
				}
				else if (info.name.equals("PrinterName")){
				if (obj!=null&&obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				if(j.toString()!=null){
				PrinterName = j.toString();
				}
				}
				else if(obj!= null && obj instanceof java.lang.String){
				PrinterName = (String)obj;
				}
				}
				else if (info.name.equals("PrinterOn")){
				if (obj!=null&&obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				if(j.toString()!=null){
				PrinterOn = j.toString();
				}
				}
				else if(obj!= null && obj instanceof java.lang.String){
				PrinterOn = (String)obj;
				}
				}
				else if (info.name.equals("PrinterOff")){
				if (obj!=null&&obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				if(j.toString()!=null){
				PrinterOff = j.toString();
				}
				}
				else if(obj!= null && obj instanceof java.lang.String){
				PrinterOff = (String)obj;
				}
				}
				else if (info.name.equals("PrinterLineFeed")){
				if (obj!=null&&obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				if(j.toString()!=null){
				PrinterLineFeed = j.toString();
				}
				}
				else if(obj!= null && obj instanceof java.lang.String){
				PrinterLineFeed = (String)obj;
				}
				}
				else if (info.name.equals("CurrentTime")){
				if (obj!=null&&obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				if(j.toString()!=null){
				// Dates arrive as text and are parsed by OPSHelper. getProperty formats them back
				// with OPSHelper's date-time format, so the two helpers must agree on the text
				// layout.
				CurrentTime = OPSHelper.ConvertFromWebService(j.toString());
				}
				}
				else if(obj!= null && obj instanceof java.util.Date){
				CurrentTime = (java.util.Date)obj;
				}
				}
				else if (info.name.equals("PrintOperationType")){
				if (obj!=null&&obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				if(j.toString()!=null){
				PrintOperationType_2 = com.zenrovex.navitaire.operations.OPSEnums.PrintOperationType.fromString(j.toString());
				}
				}
				else if(obj!= null && obj instanceof com.zenrovex.navitaire.operations.OPSEnums.PrintOperationType){
				PrintOperationType_2 = (com.zenrovex.navitaire.operations.OPSEnums.PrintOperationType)obj;
				}
				}
				else if (info.name.equals("InventoryLegKey")){
				Object value = obj;
				InventoryLegKey = (com.zenrovex.navitaire.operations.OPSInventoryLegKey)envelope.get(value, com.zenrovex.navitaire.operations.OPSInventoryLegKey.class);
				}
			}
		}
	}

	@Override
	public Object getProperty(int arg0) {
		int count=super.getPropertyCount();
		if(arg0==0 + count)
			return ProcessBaggageActionType_2 != null ?ProcessBaggageActionType_2.toString():SoapPrimitive.NullSkip;
		if(arg0==1 + count)
			return RecordLocator != null ?RecordLocator:SoapPrimitive.NullSkip;
		if(arg0==2 + count)
			return Name != null ?Name:SoapPrimitive.NullSkip;
		if(arg0==3 + count)
			return BaggageInfoList != null ?BaggageInfoList:SoapPrimitive.NullSkip;
		if(arg0==4 + count)
			return Count != null ?Count:SoapPrimitive.NullSkip;
		if(arg0==5 + count)
			return Weight != null ?Weight:SoapPrimitive.NullSkip;
		if(arg0==6 + count)
			return WeightType_2 != null ?WeightType_2.toString():SoapPrimitive.NullSkip;
		if(arg0==7 + count)
			return TaggedToStation != null ?TaggedToStation:SoapPrimitive.NullSkip;
		if(arg0==8 + count)
			return CompartmentID != null ?CompartmentID:SoapPrimitive.NullSkip;
		if(arg0==9 + count)
			return LRTIndicator != null ?LRTIndicator:SoapPrimitive.NullSkip;
		if(arg0==10 + count)
			return IataIdentifier != null ?IataIdentifier:SoapPrimitive.NullSkip;
		if(arg0==11 + count)
			return PrinterLocation != null ?PrinterLocation:SoapPrimitive.NullSkip;
		if(arg0==12 + count)
			return PrinterName != null ?PrinterName:SoapPrimitive.NullSkip;
		if(arg0==13 + count)
			return PrinterOn != null ?PrinterOn:SoapPrimitive.NullSkip;
		if(arg0==14 + count)
			return PrinterOff != null ?PrinterOff:SoapPrimitive.NullSkip;
		if(arg0==15 + count)
			return PrinterLineFeed != null ?PrinterLineFeed:SoapPrimitive.NullSkip;
		if(arg0==16 + count)
			return CurrentTime != null ?OPSHelper.getDateTimeFormat().format(CurrentTime):SoapPrimitive.NullSkip;
		if(arg0==17 + count)
			return PrintOperationType_2 != null ?PrintOperationType_2.toString():SoapPrimitive.NullSkip;
		if(arg0==18 + count)
			return InventoryLegKey != null ?InventoryLegKey:SoapPrimitive.NullSkip;
		return super.getProperty(arg0);
	}

	@Override
	public int getPropertyCount() {
		// The 19 must equal the number of index branches in getProperty and getPropertyInfo.
		// Adding a field means updating all three methods and the parsing constructor together.
		return super.getPropertyCount() + 19;
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		// Uses the same offset as getProperty, so index 0 + count here must describe the value
		// returned for 0 + count there.
		int count=super.getPropertyCount();
		if (propertyIndex==0 + count){
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "ProcessBaggageActionType";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex==1 + count){
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "RecordLocator";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex==2 + count){
		info.type = OPSName.class;
		info.name = "Name";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex==3 + count){
		// The list is declared as a vector so the serializer writes it as repeated child elements.
		info.type = PropertyInfo.VECTOR_CLASS;
		info.name = "BaggageInfoList";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex==4 + count){
		info.type = PropertyInfo.INTEGER_CLASS;
		info.name = "Count";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex==5 + count){
		info.type = PropertyInfo.INTEGER_CLASS;
		info.name = "Weight";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex==6 + count){
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "WeightType";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex==7 + count){
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "TaggedToStation";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex==8 + count){
		info.type = PropertyInfo.INTEGER_CLASS;
		info.name = "CompartmentID";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex==9 + count){
		info.type = PropertyInfo.BOOLEAN_CLASS;
		info.name = "LRTIndicator";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex==10 + count){
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "IataIdentifier";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex==11 + count){
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "PrinterLocation";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex==12 + count){
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "PrinterName";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex==13 + count){
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "PrinterOn";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex==14 + count){
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "PrinterOff";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex==15 + count){
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "PrinterLineFeed";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex==16 + count){
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "CurrentTime";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex==17 + count){
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "PrintOperationType";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex==18 + count){
		info.type = OPSInventoryLegKey.class;
		info.name = "InventoryLegKey";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		// The base class is called for every index, including this class's own, after the branches
		// above have run. Indices below count are left entirely to it.
		super.getPropertyInfo(propertyIndex, arg1, info);
	}
}
