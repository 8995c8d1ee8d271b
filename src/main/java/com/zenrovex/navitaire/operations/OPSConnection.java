/*
 * Holds per-flight-leg passenger and baggage totals, the weight unit, the leg key and a
 * travel-class list, and converts them to and from ksoap2 SOAP objects. Reading happens once in
 * the parsing constructor, which walks the children of an incoming SoapObject and copies each
 * recognised element into the matching public field. Writing goes the other way: ksoap2 asks
 * getPropertyCount for the number of positions and then calls getPropertyInfo and getProperty for
 * each index. The index order in those two methods must stay the same, and each index must match
 * the element names the constructor reads.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Complex Type (Data Contract)
 */
@SuppressWarnings("serial")
public class OPSConnection extends AttributeContainer implements KvmSerializable, Serializable {
	
	/* Complex Type Members */
	public Integer TotalBoardedCount;
	public Integer TotalCheckInCount;
	public Integer TotalManifestedCount;
	public Integer TotalNoShowCount;
	public Integer TotalStandbyCount;
	public Integer TotalBagCount;
	public Integer TotalBagWeight;
	public OPSEnums.WeightType WeightUnits;
	public OPSInventoryLegKey InventoryLegKey;
	/**
	 * Starts as an empty list, so getProperty never returns NullSkip for it unless it is set to
	 * null. The parsing constructor replaces it only when the message has a TravelClassList
	 * element.
	 */
	public OPSArrayOfTravelClass TravelClassList = new OPSArrayOfTravelClass();
	
	/**
	 * Leaves every field except TravelClassList null, for callers that fill the fields by hand
	 * before serialising.
	 */
	public OPSConnection() {
	}
	
	/**
	 * cProp must be null or an AttributeContainer, or the cast below throws ClassCastException.
	 * Only a SoapObject is read; any other container leaves all fields at their defaults. Children
	 * are matched by element name, and unknown names are ignored. If a name repeats, the later
	 * value overwrites the earlier one.
	 */
	public OPSConnection(Object cProp,OPSExtendedSoapSerializationEnvelope cEnvelope) {
		
		
		if (cProp != null) {
			AttributeContainer cAC = (AttributeContainer) cProp;
			if (cAC instanceof SoapObject) {
				SoapObject cSoapObject = (SoapObject)cAC;
				for (int iCount=0; iCount<cSoapObject.getPropertyCount(); iCount++) {
					PropertyInfo cPI = cSoapObject.getPropertyInfo(iCount);
					Object cObject = cPI.getValue();
					if (cPI.name.equals("TotalBoardedCount")) {
						// The exact-class test means a SoapPrimitive subclass skips this branch
						// and falls to the Integer check. Text is parsed with Integer.parseInt, so
						// "12.5" or "" throws NumberFormatException and aborts the whole
						// constructor. A value that is neither kind leaves the field null. Every
						// count field below follows the same pattern.
						if (cObject != null && cObject.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive cSp = (SoapPrimitive)cObject;
							String cObjectS = cSp.toString();
							if (cObjectS != null)
								this.TotalBoardedCount = Integer.parseInt(cObjectS);
						}
						else if (cObject != null && cObject instanceof Integer) {
							this.TotalBoardedCount = (Integer)cObject;
						}
					}
					else if (cPI.name.equals("TotalCheckInCount")) {
						if (cObject != null && cObject.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive cSp = (SoapPrimitive)cObject;
							String cObjectS = cSp.toString();
							if (cObjectS != null)
								this.TotalCheckInCount = Integer.parseInt(cObjectS);
						}
						else if (cObject != null && cObject instanceof Integer) {
							this.TotalCheckInCount = (Integer)cObject;
						}
					}
					else if (cPI.name.equals("TotalManifestedCount")) {
						if (cObject != null && cObject.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive cSp = (SoapPrimitive)cObject;
							String cObjectS = cSp.toString();
							if (cObjectS != null)
								this.TotalManifestedCount = Integer.parseInt(cObjectS);
						}
						else if (cObject != null && cObject instanceof Integer) {
							this.TotalManifestedCount = (Integer)cObject;
						}
					}
					else if (cPI.name.equals("TotalNoShowCount")) {
						if (cObject != null && cObject.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive cSp = (SoapPrimitive)cObject;
							String cObjectS = cSp.toString();
							if (cObjectS != null)
								this.TotalNoShowCount = Integer.parseInt(cObjectS);
						}
						else if (cObject != null && cObject instanceof Integer) {
							this.TotalNoShowCount = (Integer)cObject;
						}
					}
					else if (cPI.name.equals("TotalStandbyCount")) {
						if (cObject != null && cObject.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive cSp = (SoapPrimitive)cObject;
							String cObjectS = cSp.toString();
							if (cObjectS != null)
								this.TotalStandbyCount = Integer.parseInt(cObjectS);
						}
						else if (cObject != null && cObject instanceof Integer) {
							this.TotalStandbyCount = (Integer)cObject;
						}
					}
					else if (cPI.name.equals("TotalBagCount")) {
						if (cObject != null && cObject.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive cSp = (SoapPrimitive)cObject;
							String cObjectS = cSp.toString();
							if (cObjectS != null)
								this.TotalBagCount = Integer.parseInt(cObjectS);
						}
						else if (cObject != null && cObject instanceof Integer) {
							this.TotalBagCount = (Integer)cObject;
						}
					}
					else if (cPI.name.equals("TotalBagWeight")) {
						if (cObject != null && cObject.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive cSp = (SoapPrimitive)cObject;
							String cObjectS = cSp.toString();
							if (cObjectS != null)
								this.TotalBagWeight = Integer.parseInt(cObjectS);
						}
						else if (cObject != null && cObject instanceof Integer) {
							this.TotalBagWeight = (Integer)cObject;
						}
					}
					else if (cPI.name.equals("WeightUnits")) {
						// The text goes through WeightType.fromString, while getProperty writes
						// WeightUnits.toString(). The two must agree for a value to survive a
						// read-then-write round trip.
						if (cObject != null && cObject.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive cSp = (SoapPrimitive)cObject;
							String cObjectS = cSp.toString();
							if (cObjectS != null)
								this.WeightUnits = OPSEnums.WeightType.fromString(cObjectS);
						}
						else if (cObject != null && cObject instanceof OPSEnums.WeightType) {
							this.WeightUnits = (OPSEnums.WeightType)cObject;
						}
					}
					else if (cPI.name.equals("InventoryLegKey")) {
						Object cObjectResult = cObject;
						// Conversion of the nested element is left to the envelope's get with the
						// target class. cEnvelope must therefore be non-null whenever this element
						// is present.
						this.InventoryLegKey = (OPSInventoryLegKey)cEnvelope.get(cObjectResult, OPSInventoryLegKey.class);
					}
					else if (cPI.name.equals("TravelClassList")) {
						Object cObjectResult = cObject;
						// The list parses itself from the raw child. If the element is absent, the
						// empty list from the field initialiser remains.
						this.TravelClassList = new OPSArrayOfTravelClass(cObjectResult, cEnvelope);
					}
				}
			}
		}
			
	}
	
	/**
	 * Maps index 0 to TotalBoardedCount through index 9 to TravelClassList, in the same order as
	 * getPropertyInfo. A null field yields SoapPrimitive.NullSkip, which the ksoap2 writer omits
	 * instead of emitting an empty element. An index outside 0..9 returns null. For example, index
	 * 7 with WeightUnits set returns the enum's text, not the enum itself.
	 */
	@Override
	public Object getProperty(int iPosition) {
		Object cObject = null;
	    if (iPosition == 0) {
	        cObject = (this.TotalBoardedCount != null ? this.TotalBoardedCount : SoapPrimitive.NullSkip);
	    }
	    if (iPosition == 1) {
	        cObject = (this.TotalCheckInCount != null ? this.TotalCheckInCount : SoapPrimitive.NullSkip);
	    }
	    if (iPosition == 2) {
	        cObject = (this.TotalManifestedCount != null ? this.TotalManifestedCount : SoapPrimitive.NullSkip);
	    }
	    if (iPosition == 3) {
	        cObject = (this.TotalNoShowCount != null ? this.TotalNoShowCount : SoapPrimitive.NullSkip);
	    }
	    if (iPosition == 4) {
	        cObject = (this.TotalStandbyCount != null ? this.TotalStandbyCount : SoapPrimitive.NullSkip);
	    }
	    if (iPosition == 5) {
	        cObject = (this.TotalBagCount != null ? this.TotalBagCount : SoapPrimitive.NullSkip);
	    }
	    if (iPosition == 6) {
	        cObject = (this.TotalBagWeight != null ? this.TotalBagWeight : SoapPrimitive.NullSkip);
	    }
	    if (iPosition == 7) {
	        cObject = (this.WeightUnits != null ? this.WeightUnits.toString() : SoapPrimitive.NullSkip);
	    }
	    if (iPosition == 8) {
	        cObject = (this.InventoryLegKey != null ? this.InventoryLegKey : SoapPrimitive.NullSkip);
	    }
	    if (iPosition == 9) {
	        cObject = (this.TravelClassList != null ? this.TravelClassList : SoapPrimitive.NullSkip);
	    }
		return cObject;
	}
	
	/**
	 * Describes each index with a type, a wire name and the Operation data-contract namespace.
	 * Indexes outside 0..9 leave propertyInfo untouched. Index 7 is declared STRING_CLASS because
	 * getProperty hands over text for the enum.
	 */
	@SuppressWarnings({ "rawtypes" })
	@Override
	public void getPropertyInfo(int iPosition, Hashtable hTable, PropertyInfo propertyInfo) {
	    if (iPosition == 0) {
	        propertyInfo.type = PropertyInfo.INTEGER_CLASS;
	        propertyInfo.name = "TotalBoardedCount";
	        propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
	    }
	    if (iPosition == 1) {
	        propertyInfo.type = PropertyInfo.INTEGER_CLASS;
	        propertyInfo.name = "TotalCheckInCount";
	        propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
	    }
	    if (iPosition == 2) {
	        propertyInfo.type = PropertyInfo.INTEGER_CLASS;
	        propertyInfo.name = "TotalManifestedCount";
	        propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
	    }
	    if (iPosition == 3) {
	        propertyInfo.type = PropertyInfo.INTEGER_CLASS;
	        propertyInfo.name = "TotalNoShowCount";
	        propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
	    }
	    if (iPosition == 4) {
	        propertyInfo.type = PropertyInfo.INTEGER_CLASS;
	        propertyInfo.name = "TotalStandbyCount";
	        propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
	    }
	    if (iPosition == 5) {
	        propertyInfo.type = PropertyInfo.INTEGER_CLASS;
	        propertyInfo.name = "TotalBagCount";
	        propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
	    }
	    if (iPosition == 6) {
	        propertyInfo.type = PropertyInfo.INTEGER_CLASS;
	        propertyInfo.name = "TotalBagWeight";
	        propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
	    }
	    if (iPosition == 7) {
	        propertyInfo.type = PropertyInfo.STRING_CLASS;
	        propertyInfo.name = "WeightUnits";
	        propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
	    }
	    if (iPosition == 8) {
	        propertyInfo.type = OPSInventoryLegKey.class;
	        propertyInfo.name = "InventoryLegKey";
	        propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
	    }
	    // Declared as a vector so the writer treats the list as repeated child elements rather
	    // than a single object.
	    if (iPosition == 9) {
	        propertyInfo.type = PropertyInfo.VECTOR_CLASS;
	        propertyInfo.name = "TravelClassList";
	        propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
	    }
	}
	
	/**
	 * The ksoap2 writer iterates indexes 0 to this count minus one. Adding a field means raising
	 * this number and adding the same index to both getProperty and getPropertyInfo.
	 */
	@Override
	public int getPropertyCount() {
		return 10;
	}
	
	@Override
	public void setProperty(int arg0, Object arg1) {
	}
	
}
