/*
 * Holds a passenger count summary, a lift status plus child, female, infant and male totals, and
 * maps it to and from a ksoap2 SOAP tree. Unlike the other message types it extends
 * AttributeContainer directly, so its five properties sit at fixed indexes 0 to 4 with no base
 * offset. The constructor fills the fields from named child elements. getPropertyCount,
 * getPropertyInfo and getProperty describe the same five fields for writing and must keep one
 * order.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSPaxCountSummary extends AttributeContainer implements KvmSerializable,Serializable
   {
		public OPSEnums.LiftStatus PaxStatus;
		public Integer TotalChildCount;
		public Integer TotalFemaleCount;
		public Integer TotalInfantCount;
		public Integer TotalMaleCount;
		public OPSPaxCountSummary(){}
		/**
		 * A null argument leaves every field null, and only a SoapObject has its children read.
		 * Any non-null argument that is not an AttributeContainer makes the cast throw.
		 */
		public OPSPaxCountSummary(Object paramObj,OPSExtendedSoapSerializationEnvelope envelope)
		{
		if(paramObj!=null)
		{
		
		AttributeContainer inObj = (AttributeContainer)paramObj;
		if(inObj instanceof  SoapObject)
		{
		SoapObject inSoapObj = (SoapObject)inObj;
		int iVal, iSize = inSoapObj.getPropertyCount();
		// Each child is matched by name. Unknown names are skipped, and a repeated name overwrites
		// the earlier value.
		for(iVal = 0; iVal < iSize; iVal++) 
		{
		PropertyInfo info=inSoapObj.getPropertyInfo(iVal);
		Object obj = info.getValue();
		
		if (info.name.equals("PaxStatus"))
		{
		if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
		SoapPrimitive j =(SoapPrimitive) obj;
		if(j.toString() != null)
		{
		// The status usually arrives as text and is converted with fromString. A value that is
		// already of the enum type is taken as is.
		PaxStatus = OPSEnums.LiftStatus.fromString(j.toString());
		}
		}else if (obj!= null && obj instanceof  OPSEnums.LiftStatus){
		PaxStatus = (OPSEnums.LiftStatus)obj;
		}
		}else if (info.name.equals("TotalChildCount"))
		{
		if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
		SoapPrimitive j =(SoapPrimitive) obj;
		if(j.toString() != null)
		{
		// A non-numeric count, including an empty string, makes Integer.parseInt throw
		// NumberFormatException out of the constructor.
		TotalChildCount = Integer.parseInt( j.toString());
		}
		}else if (obj!= null && obj instanceof Integer){
		TotalChildCount = (Integer)obj;
		}
		}else if (info.name.equals("TotalFemaleCount"))
		{
		if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
		SoapPrimitive j =(SoapPrimitive) obj;
		if(j.toString() != null)
		{
		TotalFemaleCount = Integer.parseInt( j.toString());
		}
		}else if (obj!= null && obj instanceof Integer){
		TotalFemaleCount = (Integer)obj;
		}
		}else if (info.name.equals("TotalInfantCount"))
		{
		if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
		SoapPrimitive j =(SoapPrimitive) obj;
		if(j.toString() != null)
		{
		TotalInfantCount = Integer.parseInt( j.toString());
		}
		}else if (obj!= null && obj instanceof Integer){
		TotalInfantCount = (Integer)obj;
		}
		}else if (info.name.equals("TotalMaleCount"))
		{
		if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
		SoapPrimitive j =(SoapPrimitive) obj;
		if(j.toString() != null)
		{
		TotalMaleCount = Integer.parseInt( j.toString());
		}
		}else if (obj!= null && obj instanceof Integer){
		TotalMaleCount = (Integer)obj;
		}
		}
		
		}
		}
		}
		}

		@Override
		public Object getProperty(int index) {
		if(index==0)
		{
		// The status is written as its toString text, matching the STRING_CLASS type given in
		// getPropertyInfo. Unset fields yield SoapPrimitive.NullSkip.
		return PaxStatus!=null?PaxStatus.toString():SoapPrimitive.NullSkip;
		}else
		if(index==1)
		{
		return TotalChildCount!=null?TotalChildCount:SoapPrimitive.NullSkip;
		}else
		if(index==2)
		{
		return TotalFemaleCount!=null?TotalFemaleCount:SoapPrimitive.NullSkip;
		}else
		if(index==3)
		{
		return TotalInfantCount!=null?TotalInfantCount:SoapPrimitive.NullSkip;
		}else
		if(index==4)
		{
		return TotalMaleCount!=null?TotalMaleCount:SoapPrimitive.NullSkip;
		}
		else {
		// Indexes outside 0 to 4 return null, and getPropertyInfo leaves the PropertyInfo
		// untouched for them.
		return null;
		}
		}

		@Override
		public int getPropertyCount() {
		return 5;
		}

		@Override
		public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		if(index==0)
		{
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "PaxStatus";
		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(index==1)
		{
		info.type = PropertyInfo.INTEGER_CLASS;
		info.name = "TotalChildCount";
		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(index==2)
		{
		info.type = PropertyInfo.INTEGER_CLASS;
		info.name = "TotalFemaleCount";
		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(index==3)
		{
		info.type = PropertyInfo.INTEGER_CLASS;
		info.name = "TotalInfantCount";
		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(index==4)
		{
		info.type = PropertyInfo.INTEGER_CLASS;
		info.name = "TotalMaleCount";
		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		}

@Override
public void setProperty(int arg0, Object arg1) {
}

  
}
