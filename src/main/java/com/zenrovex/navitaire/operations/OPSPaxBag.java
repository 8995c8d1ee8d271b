/*
 * Maps a passenger's baggage record between a ksoap2 SOAP tree and plain Java fields, adding seven
 * properties after those of the OPSStateMessage base. The envelope constructor lets the base read
 * its part first, then walks each child property by name and fills the matching field.
 * getPropertyCount, getPropertyInfo and getProperty then expose the same seven fields for writing,
 * at indexes placed right after the base's own. Those three methods must agree on the offset and
 * the order, so a field that is added or moved has to change in all three together.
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

public class OPSPaxBag extends OPSStateMessage implements KvmSerializable,Serializable
   {
		public Integer PassengerNumber;
		public String ArrivalStation;
		public String DepartureStation;
		public OPSEnums.BaggageStatus BaggageStatus_2;
		public Integer CompartmentID;
		public String OSTag;
		public Date OSTagDate;
		public OPSPaxBag(){}
		/**
		 * Accepts null and then leaves every field null. A non-null argument must be an
		 * AttributeContainer or the cast throws ClassCastException, and only a SoapObject has its
		 * children read.
		 */
		public OPSPaxBag(Object paramObj,OPSExtendedSoapSerializationEnvelope envelope)
		{
		super(paramObj,envelope);
		if(paramObj!=null)
		{
		
		AttributeContainer inObj = (AttributeContainer)paramObj;
		if(inObj instanceof  SoapObject)
		{
		SoapObject inSoapObj = (SoapObject)inObj;
		int iVal, iSize = inSoapObj.getPropertyCount();
		// Children are matched by name alone, so unknown names are ignored, and if a name repeats,
		// the last occurrence wins.
		for(iVal = 0; iVal < iSize; iVal++) 
		{
		PropertyInfo info=inSoapObj.getPropertyInfo(iVal);
		Object obj = info.getValue();
		
		if (info.name.equals("PassengerNumber"))
		{
		// The exact-class test means a subclass of SoapPrimitive falls through to the instanceof
		// branch and is ignored. Integer.parseInt throws NumberFormatException on empty or
		// non-numeric text, which aborts the whole constructor.
		if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
		SoapPrimitive j =(SoapPrimitive) obj;
		if(j.toString() != null)
		{
		PassengerNumber = Integer.parseInt( j.toString());
		}
		}else if (obj!= null && obj instanceof Integer){
		PassengerNumber = (Integer)obj;
		}
		}else if (info.name.equals("ArrivalStation"))
		{
		if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
		SoapPrimitive j =(SoapPrimitive) obj;
		if(j.toString() != null)
		{
		ArrivalStation = j.toString();
		}
		}else if (obj!= null && obj instanceof String){
		ArrivalStation = (String)obj;
		}
		}else if (info.name.equals("DepartureStation"))
		{
		if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
		SoapPrimitive j =(SoapPrimitive) obj;
		if(j.toString() != null)
		{
		DepartureStation = j.toString();
		}
		}else if (obj!= null && obj instanceof String){
		DepartureStation = (String)obj;
		}
		}else if (info.name.equals("BaggageStatus"))
		{
		if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
		SoapPrimitive j =(SoapPrimitive) obj;
		if(j.toString() != null)
		{
		// The text becomes the enum through fromString, and getProperty writes it back through
		// toString.
		BaggageStatus_2 = OPSEnums.BaggageStatus.fromString(j.toString());
		}
		}else if (obj!= null && obj instanceof  OPSEnums.BaggageStatus){
		BaggageStatus_2 = (OPSEnums.BaggageStatus)obj;
		}
		}else if (info.name.equals("CompartmentID"))
		{
		if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
		SoapPrimitive j =(SoapPrimitive) obj;
		if(j.toString() != null)
		{
		CompartmentID = Integer.parseInt( j.toString());
		}
		}else if (obj!= null && obj instanceof Integer){
		CompartmentID = (Integer)obj;
		}
		}else if (info.name.equals("OSTag"))
		{
		if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
		SoapPrimitive j =(SoapPrimitive) obj;
		if(j.toString() != null)
		{
		OSTag = j.toString();
		}
		}else if (obj!= null && obj instanceof String){
		OSTag = (String)obj;
		}
		}else if (info.name.equals("OSTagDate"))
		{
		if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
		SoapPrimitive j =(SoapPrimitive) obj;
		if(j.toString() != null)
		{
		// Dates are read through OPSHelper.ConvertFromWebService and written back through
		// OPSHelper.getDateTimeFormat in getProperty, so a change to one side has to be matched on
		// the other.
		OSTagDate = OPSHelper.ConvertFromWebService(j.toString());
		}
		}else if (obj!= null && obj instanceof Date){
		OSTagDate = (Date)obj;
		}
		}
		
		}
		}
		}
		}

		@Override
		public Object getProperty(int index) {
		// Indexes below the base count go to the base. For example, if the base reported 3
		// properties, PassengerNumber would be index 3 and OSTagDate index 9, and getPropertyCount
		// would return 10.
		int i=super.getPropertyCount();
		if(index==0+i)
		{
		// Unset fields yield SoapPrimitive.NullSkip instead of null.
		return PassengerNumber!=null?PassengerNumber:SoapPrimitive.NullSkip;
		}else
		if(index==1+i)
		{
		return ArrivalStation!=null?ArrivalStation:SoapPrimitive.NullSkip;
		}else
		if(index==2+i)
		{
		return DepartureStation!=null?DepartureStation:SoapPrimitive.NullSkip;
		}else
		if(index==3+i)
		{
		return BaggageStatus_2!=null?BaggageStatus_2.toString():SoapPrimitive.NullSkip;
		}else
		if(index==4+i)
		{
		return CompartmentID!=null?CompartmentID:SoapPrimitive.NullSkip;
		}else
		if(index==5+i)
		{
		return OSTag!=null?OSTag:SoapPrimitive.NullSkip;
		}else
		if(index==6+i)
		{
		return OSTagDate!=null?OPSHelper.getDateTimeFormat().format(OSTagDate):SoapPrimitive.NullSkip;
		}
		else {
		return super.getProperty(index);
		}
		}

		@Override
		public int getPropertyCount() {
		return super.getPropertyCount()+7;
		}

		@Override
		public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		// Uses the same offset as getProperty. BaggageStatus and OSTagDate are described as
		// strings because getProperty hands them out as text.
		int i=super.getPropertyCount();
		if(index==0+i)
		{
		info.type = PropertyInfo.INTEGER_CLASS;
		info.name = "PassengerNumber";
		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(index==1+i)
		{
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "ArrivalStation";
		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(index==2+i)
		{
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "DepartureStation";
		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(index==3+i)
		{
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "BaggageStatus";
		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(index==4+i)
		{
		info.type = PropertyInfo.INTEGER_CLASS;
		info.name = "CompartmentID";
		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(index==5+i)
		{
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "OSTag";
		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(index==6+i)
		{
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "OSTagDate";
		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		// Reached for every index, after the block for this class's own index, if any, has set the
		// type, name and namespace.
		super.getPropertyInfo(index,arg1,info);
		}

@Override
public void setProperty(int arg0, Object arg1) {
}

  
}
