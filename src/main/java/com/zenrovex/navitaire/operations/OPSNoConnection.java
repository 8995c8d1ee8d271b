/*
 * Maps a block of boarding, check-in, manifest, no-show, standby and baggage totals, plus a travel
 * class list, to and from a ksoap2 serializable object. The constructor that takes an envelope
 * walks a received SoapObject by property name and fills the fields. For writing,
 * getPropertyCount, getPropertyInfo and getProperty describe the same nine properties by index.
 * Indexes 0 to 8 must mean the same property in getProperty and getPropertyInfo, so the two
 * methods have to change together.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSNoConnection extends AttributeContainer implements KvmSerializable, Serializable {

	/**
	 * Each total stays null until a matching element is read. A null total is returned by
	 * getProperty as NullSkip rather than as a value.
	 */
	public Integer TotalBoardedCount;
	public Integer TotalCheckInCount;
	public Integer TotalManifestedCount;
	public Integer TotalNoShowCount;
	public Integer TotalStandbyCount;
	public Integer TotalBagCount;
	public Integer TotalBagWeight;
	public OPSEnums.WeightType WeightUnits;

	public OPSNoConnection() {
		super();
	}

	/**
	 * Builds the object from a parsed response. If the argument is null or not a SoapObject, every
	 * field keeps its default, and property names that are not listed here are ignored. Each total
	 * accepts either a SoapPrimitive, whose text is parsed, or a value that is already an Integer.
	 */
	public OPSNoConnection(Object paramObj, OPSExtendedSoapSerializationEnvelope __envelope) {
		if (paramObj != null) {
			// This cast throws ClassCastException when paramObj is not an AttributeContainer.
			AttributeContainer inObj = (AttributeContainer) paramObj;		
			if (inObj instanceof SoapObject) {
				SoapObject soapObject = (SoapObject) inObj;

				int size=soapObject.getPropertyCount();
				for (int i0=0;i0< size;i0++) {
					PropertyInfo propertyInfo=soapObject.getPropertyInfo(i0);
					Object obj=propertyInfo.getValue();
					if(propertyInfo.name.equals("TotalBoardedCount")){
						// getClass().equals matches SoapPrimitive exactly, so a subclass of it
						// only gets through the Integer check below, and is otherwise skipped.
						if(obj!=null&&obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j= (SoapPrimitive) obj;    
							if(j.toString()!=null){
								// Text such as "3" gives 3. Empty or non-numeric text, such as
								// "2.5", throws NumberFormatException and ends the whole
								// constructor.
								TotalBoardedCount=Integer.parseInt(j.toString());
							}
						}else if (obj!=null&& obj instanceof Integer){
							TotalBoardedCount =(Integer) obj;
						}
					}

					else if(propertyInfo.name.equals("TotalCheckInCount")){
						if(obj!=null&&obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j= (SoapPrimitive) obj;    
							if(j.toString()!=null){
								TotalCheckInCount=Integer.parseInt(j.toString());
							}
						}else if (obj!=null&& obj instanceof Integer){
							TotalCheckInCount =(Integer) obj;
						}
					}

					else if(propertyInfo.name.equals("TotalManifestedCount")){
						if(obj!=null&&obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j= (SoapPrimitive) obj;    
							if(j.toString()!=null){
								TotalManifestedCount=Integer.parseInt(j.toString());
							}
						}else if (obj!=null&& obj instanceof Integer){
							TotalManifestedCount =(Integer) obj;
						}
					}

					else if(propertyInfo.name.equals("TotalNoShowCount")){
						if(obj!=null&&obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j= (SoapPrimitive) obj;    
							if(j.toString()!=null){
								TotalNoShowCount=Integer.parseInt(j.toString());
							}
						}else if (obj!=null&& obj instanceof Integer){
							TotalNoShowCount =(Integer) obj;
						}
					}

					else if(propertyInfo.name.equals("TotalStandbyCount")){
						if(obj!=null&&obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j= (SoapPrimitive) obj;    
							if(j.toString()!=null){
								TotalStandbyCount=Integer.parseInt(j.toString());
							}
						}else if (obj!=null&& obj instanceof Integer){
							TotalStandbyCount =(Integer) obj;
						}
					}

					else if(propertyInfo.name.equals("TotalBagCount")){
						if(obj!=null&&obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j= (SoapPrimitive) obj;    
							if(j.toString()!=null){
								TotalBagCount=Integer.parseInt(j.toString());
							}
						}else if (obj!=null&& obj instanceof Integer){
							TotalBagCount =(Integer) obj;
						}
					}
					else if(propertyInfo.name.equals("TotalBagWeight")){
						if(obj!=null&&obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j= (SoapPrimitive) obj;    
							if(j.toString()!=null){
								TotalBagWeight=Integer.parseInt(j.toString());
							}
						}else if (obj!=null&& obj instanceof Integer){
							TotalBagWeight =(Integer) obj;
						}
					}
					else if(propertyInfo.name.equals("WeightUnits")){
						if(obj!=null&&obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j= (SoapPrimitive) obj;    
							if(j.toString()!=null){
								// The text is converted by fromString. A value that is already a
								// WeightType is kept as it is.
								WeightUnits= OPSEnums.WeightType.fromString(j.toString());
							}
						}else if (obj!=null&& obj instanceof OPSEnums.WeightType){
							WeightUnits =(OPSEnums.WeightType) obj;
						}
					}
					else if(propertyInfo.name.equals("TravelClassList")){
						Object value=obj;
						// The raw value, possibly null, goes to OPSArrayOfTravelClass together
						// with the envelope for its own decoding. The result replaces the empty
						// default list.
						TravelClassList=new OPSArrayOfTravelClass( value,__envelope);
					}
				}
			}
		}
	}

	/**
	 * This field is declared after the constructor but initialised before the constructor body
	 * runs. An instance with no TravelClassList element therefore still holds an empty list, not
	 * null.
	 */
	public OPSArrayOfTravelClass TravelClassList = new OPSArrayOfTravelClass();

	@Override
	public Object getProperty(int propertyIndex) {
		// The indexes line up with getPropertyInfo. For example, index 7 returns WeightUnits in
		// its string form, which matches STRING_CLASS there.
		if(propertyIndex==0){
			return TotalBoardedCount!=null?TotalBoardedCount:SoapPrimitive.NullSkip;
		}
		else if(propertyIndex==1){
			return TotalCheckInCount!=null?TotalCheckInCount:SoapPrimitive.NullSkip;
		}
		else if(propertyIndex==2){
			return TotalManifestedCount!=null?TotalManifestedCount:SoapPrimitive.NullSkip;
		}
		else if(propertyIndex==3){
			return TotalNoShowCount!=null?TotalNoShowCount:SoapPrimitive.NullSkip;
		}
		else if(propertyIndex==4){
			return TotalStandbyCount!=null?TotalStandbyCount:SoapPrimitive.NullSkip;
		}
		else if(propertyIndex==5){
			return TotalBagCount!=null?TotalBagCount:SoapPrimitive.NullSkip;
		}
		else if(propertyIndex==6){
			return TotalBagWeight!=null?TotalBagWeight:SoapPrimitive.NullSkip;
		}
		else if(propertyIndex==7){
			return WeightUnits!=null?WeightUnits.toString():SoapPrimitive.NullSkip;
		}
		else if(propertyIndex==8){
			return TravelClassList!=null?TravelClassList:SoapPrimitive.NullSkip;
		}
		// Any index outside 0 to 8 returns null.
		return null;
	}

	@Override
	public int getPropertyCount() {
		// This count must equal the number of indexes handled by getProperty and getPropertyInfo.
		return 9;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) {
		// Fills in the type, name and namespace for one index. An index outside 0 to 8 leaves info
		// unchanged.
		if (propertyIndex==0){
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "TotalBoardedCount";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex==1){
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "TotalCheckInCount";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex==2){
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "TotalManifestedCount";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex==3){
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "TotalNoShowCount";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex==4){
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "TotalStandbyCount";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex==5){
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "TotalBagCount";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex==6){
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "TotalBagWeight";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex==7){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "WeightUnits";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex==8){
			// The list is declared as VECTOR_CLASS, pairing with the OPSArrayOfTravelClass that
			// getProperty returns for index 8.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "TravelClassList";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
	}

	/**
	 * The body is empty, so setting a value by index has no effect. Incoming data is applied only
	 * through the constructor.
	 */
	@Override
	public void setProperty(int index, Object value) {
	}

}
