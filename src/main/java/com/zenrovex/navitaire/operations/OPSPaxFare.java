/*
 * Maps a passenger fare, its passenger type, two discount codes and a list of service charges,
 * between a ksoap2 SOAP tree and Java fields. It adds four properties after those of the
 * OPSStateMessage base. The constructor lets the base parse first, then reads the named children
 * and hands the ServiceCharges element to OPSArrayOfBookingServiceCharge to build the list. The
 * three property methods expose the fields at indexes offset by the base count and must stay in
 * the same order.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSPaxFare extends OPSStateMessage implements KvmSerializable,Serializable
   {
		public String PaxType;
		public String PaxDiscountCode;
		public String FareDiscountCode;
		/**
		 * Starts as an empty list. A fare built with the no-argument constructor, or from a reply
		 * lacking ServiceCharges, therefore still has a non-null collection to write.
		 */
		public OPSArrayOfBookingServiceCharge ServiceCharges = new OPSArrayOfBookingServiceCharge();
		public OPSPaxFare(){}
		public OPSPaxFare(Object paramObj,OPSExtendedSoapSerializationEnvelope envelope)
		{
		super(paramObj,envelope);
		if(paramObj!=null)
		{
		
		AttributeContainer inObj = (AttributeContainer)paramObj;
		if(inObj instanceof  SoapObject)
		{
		SoapObject inSoapObj = (SoapObject)inObj;
		int iVal, iSize = inSoapObj.getPropertyCount();
		for(iVal = 0; iVal < iSize; iVal++) 
		{
		PropertyInfo info=inSoapObj.getPropertyInfo(iVal);
		Object obj = info.getValue();
		
		if (info.name.equals("PaxType"))
		{
		if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
		SoapPrimitive j =(SoapPrimitive) obj;
		if(j.toString() != null)
		{
		PaxType = j.toString();
		}
		}else if (obj!= null && obj instanceof String){
		PaxType = (String)obj;
		}
		}else if (info.name.equals("PaxDiscountCode"))
		{
		if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
		SoapPrimitive j =(SoapPrimitive) obj;
		if(j.toString() != null)
		{
		PaxDiscountCode = j.toString();
		}
		}else if (obj!= null && obj instanceof String){
		PaxDiscountCode = (String)obj;
		}
		}else if (info.name.equals("FareDiscountCode"))
		{
		if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
		SoapPrimitive j =(SoapPrimitive) obj;
		if(j.toString() != null)
		{
		FareDiscountCode = j.toString();
		}
		}else if (obj!= null && obj instanceof String){
		FareDiscountCode = (String)obj;
		}
		}else if (info.name.equals("ServiceCharges"))
		{
		// The raw child value is passed on unchecked, null included, and replaces the default
		// empty list whenever the element is present.
		ServiceCharges = new OPSArrayOfBookingServiceCharge(obj,envelope);
		}
		
		}
		}
		}
		}

		@Override
		public Object getProperty(int index) {
		// With a base count of, say, 2, PaxType is index 2 and ServiceCharges index 5, and
		// getPropertyCount returns 6. Lower indexes go to the base.
		int i=super.getPropertyCount();
		if(index==0+i)
		{
		return PaxType!=null?PaxType:SoapPrimitive.NullSkip;
		}else
		if(index==1+i)
		{
		return PaxDiscountCode!=null?PaxDiscountCode:SoapPrimitive.NullSkip;
		}else
		if(index==2+i)
		{
		return FareDiscountCode!=null?FareDiscountCode:SoapPrimitive.NullSkip;
		}else
		if(index==3+i)
		{
		return ServiceCharges!=null?ServiceCharges:SoapPrimitive.NullSkip;
		}
		else {
		return super.getProperty(index);
		}
		}

		@Override
		public int getPropertyCount() {
		return super.getPropertyCount()+4;
		}

		@Override
		public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		int i=super.getPropertyCount();
		if(index==0+i)
		{
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "PaxType";
		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(index==1+i)
		{
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "PaxDiscountCode";
		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(index==2+i)
		{
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "FareDiscountCode";
		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(index==3+i)
		{
		// Declared as a vector because getProperty returns the list object itself rather than
		// text.
		info.type = PropertyInfo.VECTOR_CLASS;
		info.name = "ServiceCharges";
		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		super.getPropertyInfo(index,arg1,info);
		}

@Override
public void setProperty(int arg0, Object arg1) {
}

  
}
