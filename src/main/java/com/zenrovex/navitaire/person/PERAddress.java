/*
 * Maps a seven-field postal address between ksoap2 SoapObject trees and Java fields, stacked on
 * the properties of PERParentMessageBase. The envelope constructor hands the input to the base
 * class first and then copies matching string children into the fields here. For writing,
 * getPropertyCount, getProperty and getPropertyInfo add these seven entries after the base class's
 * entries. Their positions therefore depend on super.getPropertyCount(), and all three methods
 * must keep the same field order.
 */
package com.zenrovex.navitaire.person;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class PERAddress extends PERParentMessageBase implements KvmSerializable {
	
	/**
	 * All seven fields stay null unless the constructor finds a matching child or a caller assigns
	 * them directly; null fields are omitted when the object is written out.
	 */
	public String AddressLine1;	
	public String AddressLine2;
	public String AddressLine3;
	public String City;
	public String ProvinceState;
	public String PostalCode;
	public String CountryCode;	
	
	/**
	 * Constructor
	 */
	public PERAddress(){
	}
	
	/**
	 * Constructor
	 * @param inObj
	 * @param envelope
	 */
	public PERAddress(Object inObj, PERExtendedSoapSerializationEnvelope envelope){
		// The same input and envelope go to the base constructor before this class scans the input
		// for its own children.
		super(inObj, envelope);
		if(inObj != null) {
			// The cast to AttributeContainer runs before the SoapObject check, so a non-null input
			// of any other type throws ClassCastException here. An AttributeContainer that is not
			// a SoapObject leaves every field null.
			AttributeContainer table = (AttributeContainer) inObj;
			if (table instanceof SoapObject) {
				SoapObject object = (SoapObject) table;
				int size = object.getPropertyCount();
				// Children are matched by exact, case-sensitive name. Names not listed below are
				// ignored here, and if a name appears twice the later child overwrites the earlier
				// value.
				for (int i = 0; i < size; i++) {
					PropertyInfo info = object.getPropertyInfo(i);	
	            	Object obj = info.getValue();
	            	if (info.name.equals("AddressLine1")){	            						
	            		// A value is taken only if its class is exactly SoapPrimitive, so a
	            		// subclass fails the equals test, or if it is a String. Any other value,
	            		// including a nested SoapObject, leaves the field unchanged. The
	            		// primitive's toString text is stored only when it is non-null. Every
	            		// branch below follows this same pattern.
	            		if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) obj;
							if (j.toString() != null){
								
								this.AddressLine1 = j.toString();
							}
	            						        
	            		}else if (obj != null && obj instanceof String){
	            			this.AddressLine1 = (String) obj;											
	            		}
	            	}else if (info.name.equals("AddressLine2")){	            						
	            		if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) obj;
							if (j.toString() != null){
								
								this.AddressLine2 = j.toString();
							}
	            						        
	            		}else if (obj != null && obj instanceof String){
	            			this.AddressLine2 = (String) obj;											
	            		}
	            	}else if (info.name.equals("AddressLine3")){	            						
	            		if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) obj;
							if (j.toString() != null){
								
								this.AddressLine3 = j.toString();
							}
	            						        
	            		}else if (obj != null && obj instanceof String){
	            			this.AddressLine3 = (String) obj;											
	            		}
	            	}else if (info.name.equals("City")){	            						
	            		if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) obj;
							if (j.toString() != null){
								
								this.City = j.toString();
							}
	            						        
	            		}else if (obj != null && obj instanceof String){
	            			this.City = (String) obj;											
	            		}
	            	}else if (info.name.equals("ProvinceState")){	            						
	            		if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) obj;
							if (j.toString() != null){
								
								this.ProvinceState = j.toString();
							}
	            						        
	            		}else if (obj != null && obj instanceof String){
	            			this.ProvinceState = (String) obj;											
	            		}
	            	}else if (info.name.equals("PostalCode")){	            						
	            		if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) obj;
							if (j.toString() != null){
								
								this.PostalCode = j.toString();
							}
	            						        
	            		}else if (obj != null && obj instanceof String){
	            			this.PostalCode = (String) obj;											
	            		}
	            	}else if (info.name.equals("CountryCode")){	            						
	            		if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) obj;
							if (j.toString() != null){
								
								this.CountryCode = j.toString();
							}
	            						        
	            		}else if (obj != null && obj instanceof String){
	            			this.CountryCode = (String) obj;											
	            		}
	            	}
				}
			}
		}

	}
	
	@Override
	public Object getProperty(int arg0) {		
		// Indices are offset by the base count. With a base count of 3, index 3 returns
		// AddressLine1 and index 9 returns CountryCode; any other index falls through to
		// super.getProperty. A null field yields SoapPrimitive.NullSkip, which tells ksoap2 to
		// leave that element out rather than write it empty.
		int count = super.getPropertyCount();
		return arg0 == count + 0 ? this.AddressLine1 != null ? this.AddressLine1 : SoapPrimitive.NullSkip : 
			   arg0 == count + 1 ? this.AddressLine2 != null ? this.AddressLine2 : SoapPrimitive.NullSkip :
			   arg0 == count + 2 ? this.AddressLine3 != null ? this.AddressLine3 : SoapPrimitive.NullSkip :
			   arg0 == count + 3 ? this.City != null ? this.City : SoapPrimitive.NullSkip :
			   arg0 == count + 4 ? this.ProvinceState != null ? this.ProvinceState : SoapPrimitive.NullSkip :
			   arg0 == count + 5 ? this.PostalCode != null ? this.PostalCode : SoapPrimitive.NullSkip :
			   arg0 == count + 6 ? this.CountryCode != null ? this.CountryCode : SoapPrimitive.NullSkip :				    
			   super.getProperty(arg0);
	}
	
	@Override
	public int getPropertyCount() {
		// The seven matches the offsets 0 to 6 used in getProperty and getPropertyInfo, so adding
		// a field means changing all three methods together.
		return super.getPropertyCount() + 7;
	}
	
	@Override
	public void getPropertyInfo(int arg0, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo arg2) {
		// Each of the seven offsets is described as a String with its element name and the Common
		// data-contract namespace, in the same order that getProperty uses.
		int count = super.getPropertyCount();
		if(arg0 == count + 0){
	                arg2.type = PropertyInfo.STRING_CLASS;
	                arg2.name = "AddressLine1";
	                arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";            
	    }if(arg0 == count + 1){
	              arg2.type = PropertyInfo.STRING_CLASS;
	              arg2.name = "AddressLine2";
	              arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";            
	    }if(arg0 == count + 2){
	              arg2.type = PropertyInfo.STRING_CLASS;
	              arg2.name = "AddressLine3";
	              arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";            
	    }if(arg0 == count + 3){
	              arg2.type = PropertyInfo.STRING_CLASS;
	              arg2.name = "City";
	              arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";            
	    }if(arg0 == count + 4){
	              arg2.type = PropertyInfo.STRING_CLASS;
	              arg2.name = "ProvinceState";
	              arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";            
	    }if(arg0 == count + 5){
	              arg2.type = PropertyInfo.STRING_CLASS;
	              arg2.name = "PostalCode";
	              arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";            
	    }
	    if(arg0 == count + 6){
	              arg2.type = PropertyInfo.STRING_CLASS;
	              arg2.name = "CountryCode";
	              arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";            
	    }
		      
		// This call runs for every index, including the seven described above, and comes after
		// their type, name and namespace have been filled in.
		super.getPropertyInfo(arg0, arg1, arg2);
	}
	
	@Override
	public void setProperty(int arg0, Object arg1) {
	}

}
