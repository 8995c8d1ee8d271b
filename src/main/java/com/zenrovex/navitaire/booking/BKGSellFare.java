/*
 * Carries one sold fare for the booking data contract and converts it to and from ksoap2 SOAP
 * form, adding twelve fields on top of those inherited from BKGStateMessage. The parsing
 * constructor first passes the incoming object to the superclass constructor. It then walks every
 * child property of a SoapObject and copies those whose names match into the public fields. For
 * writing, getPropertyCount, getProperty and getPropertyInfo share one index scheme: indexes below
 * the superclass count go to the superclass, and the next twelve map in a fixed order to this
 * class's fields. Those three methods must keep the same order, or values are written under the
 * wrong element names.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/* Data Model: typedef:BKGSellFare */
public class BKGSellFare  extends BKGStateMessage implements KvmSerializable, Serializable  {
	// from BKGSellFare Directly
	public String ClassOfService;
	public String ClassType;
	public String RuleTariff;
	public String CarrierCode;
	public String RuleNumber;
	public String FareBasisCode;
	/**
	 * Held as Integer rather than int so an absent element stays null and is left out when
	 * written.
	 */
	public Integer FareSequence;
	public String FareClassOfService;
	public String XrefClassOfService;
	public String ProductClass;
	public Boolean IsAllotmentMarketFare;
	/**
	 * The field name differs from the element name, so the wire name is the string
	 * FareApplicationType used in the constructor and in getPropertyInfo.
	 */
	public BKGEnums.FareApplicationType /* enum:FareApplicationType */ FareApplicationType_2;

	/**
	 * Leaves every field null, so each one reads back as NullSkip in getProperty until it is
	 * assigned directly.
	 */
	public BKGSellFare() {
	}
	
	public BKGSellFare(Object paramObj, BKGExtendedSoapSerializationEnvelope __envelope) {
		// The superclass constructor receives the same object and envelope before any of this
		// class's fields are read.
		super(paramObj, __envelope);

		// A null source leaves all of this class's fields null.
		if (paramObj == null)
			return;

		// A non-null argument that is not an AttributeContainer throws ClassCastException here; an
		// AttributeContainer that is not a SoapObject is accepted and leaves the fields unset.
		AttributeContainer inObj= (AttributeContainer)paramObj;

		if(inObj instanceof SoapObject) {

			SoapObject soapObject=(SoapObject)inObj;
			int size = soapObject.getPropertyCount();
			// Each child is matched by element name; names not listed below are skipped, and if a
			// name repeats, the later value overwrites the earlier one.
			for (int i0=0;i0< size;i0++) {
				PropertyInfo info = soapObject.getPropertyInfo(i0);
				Object obj = info.getValue();
				if (info.name.equals("ClassOfService")) {
					if(obj!=null) {							
						// The exact-class test means a SoapPrimitive subclass does not take this
						// branch; a primitive's text becomes the value, while an already typed
						// value is taken as is.
						if (obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null) {
								this.ClassOfService = j.toString();
							}
						} else if (obj instanceof String) {
							this.ClassOfService = (String) obj; 
						}
					}
				} else if (info.name.equals("ClassType")) {
					if(obj!=null) {							
						if (obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null) {
								this.ClassType = j.toString();
							}
						} else if (obj instanceof String) {
							this.ClassType = (String) obj; 
						}
					}
				} else if (info.name.equals("RuleTariff")) {
					if(obj!=null) {							
						if (obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null) {
								this.RuleTariff = j.toString();
							}
						} else if (obj instanceof String) {
							this.RuleTariff = (String) obj; 
						}
					}
				} else if (info.name.equals("CarrierCode")) {
					if(obj!=null) {							
						if (obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null) {
								this.CarrierCode = j.toString();
							}
						} else if (obj instanceof String) {
							this.CarrierCode = (String) obj; 
						}
					}
				} else if (info.name.equals("RuleNumber")) {
					if(obj!=null) {							
						if (obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null) {
								this.RuleNumber = j.toString();
							}
						} else if (obj instanceof String) {
							this.RuleNumber = (String) obj; 
						}
					}
				} else if (info.name.equals("FareBasisCode")) {
					if(obj!=null) {							
						if (obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null) {
								this.FareBasisCode = j.toString();
							}
						} else if (obj instanceof String) {
							this.FareBasisCode = (String) obj; 
						}
					}
				} else if (info.name.equals("FareSequence")) {
					if(obj!=null) {							
						if (obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null) {
								// parseInt throws NumberFormatException for text that is not a
								// whole number in int range, e.g. "12" gives 12 but "12.0" or ""
								// aborts the whole constructor.
								this.FareSequence = Integer.parseInt(j.toString());
							}
						} else if (obj instanceof Integer) {
							this.FareSequence = (Integer) obj; 
						}
					}
				} else if (info.name.equals("FareClassOfService")) {
					if(obj!=null) {							
						if (obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null) {
								this.FareClassOfService = j.toString();
							}
						} else if (obj instanceof String) {
							this.FareClassOfService = (String) obj; 
						}
					}
				} else if (info.name.equals("XrefClassOfService")) {
					if(obj!=null) {							
						if (obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null) {
								this.XrefClassOfService = j.toString();
							}
						} else if (obj instanceof String) {
							this.XrefClassOfService = (String) obj; 
						}
					}
				} else if (info.name.equals("ProductClass")) {
					if(obj!=null) {							
						if (obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null) {
								this.ProductClass = j.toString();
							}
						} else if (obj instanceof String) {
							this.ProductClass = (String) obj; 
						}
					}
				} else if (info.name.equals("IsAllotmentMarketFare")) {
					if(obj!=null) {							
						if (obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null) {
								// new Boolean(text) yields true only for "true" in any letter
								// case; "1" or "yes" yields false rather than failing.
								this.IsAllotmentMarketFare = new Boolean(j.toString());
							}
						} else if (obj instanceof Boolean) {
							this.IsAllotmentMarketFare = (Boolean) obj; 
						}
					}
				} else if (info.name.equals("FareApplicationType")) {
					if(obj!=null) {							
						if (obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null) {
								// The enum value is looked up from its text through
								// BKGEnums.FareApplicationType.fromString.
								this.FareApplicationType_2 = BKGEnums.FareApplicationType.fromString(j.toString());
							}
						} else if (obj instanceof BKGEnums.FareApplicationType) {
							this.FareApplicationType_2 = (BKGEnums.FareApplicationType) obj; 
						}
					}
				}
			}
		}

	}
			
	@Override
	public Object getProperty(int propertyIndex) {
		// Indexes are offset by the superclass count: if the superclass reports 3 properties,
		// index 3 returns ClassOfService and index 9 (3+6) returns FareSequence.
		int count = super.getPropertyCount();

		//Define the return objects matching the property indexes
		if (propertyIndex==count+0) {
			// A null field returns SoapPrimitive.NullSkip instead of null, the ksoap2 marker for
			// an element to leave out.
			return ClassOfService != null ? this.ClassOfService : SoapPrimitive.NullSkip;
		} 
		if (propertyIndex==count+1) {
			return ClassType != null ? this.ClassType : SoapPrimitive.NullSkip;
		} 
		if (propertyIndex==count+2) {
			return RuleTariff != null ? this.RuleTariff : SoapPrimitive.NullSkip;
		} 
		if (propertyIndex==count+3) {
			return CarrierCode != null ? this.CarrierCode : SoapPrimitive.NullSkip;
		} 
		if (propertyIndex==count+4) {
			return RuleNumber != null ? this.RuleNumber : SoapPrimitive.NullSkip;
		} 
		if (propertyIndex==count+5) {
			return FareBasisCode != null ? this.FareBasisCode : SoapPrimitive.NullSkip;
		} 
		if (propertyIndex==count+6) {
			return FareSequence != null ? this.FareSequence : SoapPrimitive.NullSkip;
		} 
		if (propertyIndex==count+7) {
			return FareClassOfService != null ? this.FareClassOfService : SoapPrimitive.NullSkip;
		} 
		if (propertyIndex==count+8) {
			return XrefClassOfService != null ? this.XrefClassOfService : SoapPrimitive.NullSkip;
		} 
		if (propertyIndex==count+9) {
			return ProductClass != null ? this.ProductClass : SoapPrimitive.NullSkip;
		} 
		if (propertyIndex==count+10) {
			return IsAllotmentMarketFare != null ? this.IsAllotmentMarketFare : SoapPrimitive.NullSkip;
		} 
		if (propertyIndex==count+11) {
			// The enum is written as its toString text, matching the STRING_CLASS type declared
			// for this index in getPropertyInfo.
			return (FareApplicationType_2  != null ? FareApplicationType_2.toString() : SoapPrimitive.NullSkip);
		} 

		// Any index outside this class's twelve, including the superclass's own indexes, is
		// answered by the superclass.
		return super.getProperty(propertyIndex);
	}

	@Override
	public int getPropertyCount() {
		int count = super.getPropertyCount(); 
		// With a superclass count of 3 the total is 15, so valid indexes run from 0 to 14; adding
		// a field means raising the 12 and adding a matching branch in both getProperty and
		// getPropertyInfo.
		return count + 12;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		// Uses the same offset as getProperty, so the name and type given for an index describe
		// the value returned for that index.
		int count = super.getPropertyCount();

		if (propertyIndex==count+0) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ClassOfService";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		} 
		if (propertyIndex==count+1) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ClassType";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		} 
		if (propertyIndex==count+2) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "RuleTariff";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		} 
		if (propertyIndex==count+3) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CarrierCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		} 
		if (propertyIndex==count+4) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "RuleNumber";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		} 
		if (propertyIndex==count+5) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "FareBasisCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		} 
		if (propertyIndex==count+6) {
			// INTEGER_CLASS matches the Integer that getProperty returns for FareSequence.
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "FareSequence";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		} 
		if (propertyIndex==count+7) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "FareClassOfService";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		} 
		if (propertyIndex==count+8) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "XrefClassOfService";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		} 
		if (propertyIndex==count+9) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ProductClass";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		} 
		if (propertyIndex==count+10) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IsAllotmentMarketFare";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		} 
		if (propertyIndex==count+11) {
			// Declared as text even though the field is an enum, because getProperty returns the
			// enum's string form.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "FareApplicationType";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		} 
		// The superclass is called for every index, after any branch above has filled info,
		// including this class's own indexes.
		super.getPropertyInfo(propertyIndex, arg1, info);
	}

	/**
	 * Properties are filled only by the parsing constructor or by assigning the public fields;
	 * this setter leaves the object unchanged.
	 */
	@Override
	public void setProperty(int arg0, Object arg1) {
	}
}
