/*
 * Maps one manifest leg between ksoap2 SOAP data and typed Java fields, in both directions. The
 * parsing constructor walks the properties of an incoming SoapObject and matches each one by
 * element name. It converts text primitives into Boolean, Integer, enum and Date values, and hands
 * the key, bag list and SSR list to their own classes along with the same envelope. For output,
 * ksoap2 asks getPropertyCount for 19 slots, then calls getPropertyInfo and getProperty for each
 * index, so those three methods share one fixed index order that must stay aligned.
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

public class OPSManifestLeg extends AttributeContainer implements KvmSerializable, Serializable
{
	/**
	 * Holds the boolean from the "ManifestOrigin" element. Like the other wrapper fields, it stays
	 * null when the element is absent, and getProperty then leaves it out of the output.
	 */
	public  Boolean  ManifestOrigin;
	public  Integer  LegNumber;
	public  OPSInventoryLegKey  InventoryLegKey;
	public  Integer  BoardingSequence;
	/**
	 * Filled from, and written as, the element named "LiftStatus". The field name differs from the
	 * wire name, so only the string literals in the constructor and getPropertyInfo link the two.
	 */
	public  OPSEnums.LiftStatus  LiftStatus_2;
	public  String  DepartureDetail;
	public  String  ArrivalDetail;
	/**
	 * Starts as an empty list so that an object built with no data still has a non-null Bags. The
	 * parsing constructor replaces it whenever a "Bags" element appears.
	 */
	public  OPSArrayOfBag  Bags = new OPSArrayOfBag();
	public  OPSArrayOfManifestLegSSR  SSRs = new OPSArrayOfManifestLegSSR();
	public  Integer  BoardingZone;
	public  String  PriorityCode;
	/**
	 * Converted through OPSHelper.ConvertFromWebService on the way in and formatted back to text
	 * with OPSHelper's date-time format on the way out. A round trip only reproduces the value if
	 * those two agree.
	 */
	public  Date  PriorityDate;
	public  String  CompartmentDesignator;
	public  String  SeatDesignator;
	public  String  PaxBPPR;
	public  String  InfBPPR;
	public  String  IAPPClearance;
	public  String  IAPPClearanceINF;
	public  Boolean  PromptToVerifyID;

	/**
	 * Leaves every scalar field null and both lists empty; this is the starting point for a leg
	 * built in code rather than parsed.
	 */
	public OPSManifestLeg()
	{
	}

	/**
	 * Creates a strongly typed object from a SoapObject
	 */

	public OPSManifestLeg(Object paramObj, OPSExtendedSoapSerializationEnvelope envelope )
	{
		// A null argument returns at once, leaving the same defaults as the no-argument
		// constructor.
		if (paramObj == null)
			return;
		// The argument must be an AttributeContainer for this cast. A container that is not a
		// SoapObject is then read as nothing, so every field keeps its default.
		AttributeContainer inObj = (AttributeContainer)paramObj;
		if (inObj instanceof SoapObject)
		{
			SoapObject     soapObject    = (SoapObject)inObj;			
			int            size          = soapObject.getPropertyCount();

			// Elements are matched by name, not by position, so their order in the message does
			// not matter. Unknown names fall through every branch and are ignored, and a repeated
			// name overwrites the earlier value.
			for (int i0=0;i0< size ; i0++)
			{
				PropertyInfo propertyInfo = soapObject.getPropertyInfo(i0);
				Object        obj          = propertyInfo.getValue();

				if (propertyInfo.name.equals("ManifestOrigin"))
				{
					// The exact-class test takes SoapPrimitive text. Otherwise a value the
					// envelope already turned into a Boolean is used as is, and a null or
					// other-typed value leaves the field null. For text, new Boolean gives true
					// only for "true" in any letter case, so "TRUE" becomes true while "1" or
					// "yes" becomes false.
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if (j.toString() != null)
							this.ManifestOrigin = new Boolean(j.toString());
					}
					else if (obj != null && obj instanceof Boolean)
					{
						this.ManifestOrigin = (Boolean) obj;
					}					
				}
				
				else if (propertyInfo.name.equals("LegNumber"))
				{
					// Integer.parseInt turns "3" into 3 but throws NumberFormatException for empty
					// or non-numeric text such as "3a", which aborts the whole constructor.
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
				
				else if (propertyInfo.name.equals("InventoryLegKey"))
				{
					// The nested key is delegated to the envelope together with its target class,
					// so the rules for converting it are not in this class.
					this.InventoryLegKey = (OPSInventoryLegKey) envelope.get(obj,OPSInventoryLegKey.class);
				}
				
				else if (propertyInfo.name.equals("BoardingSequence"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if (j.toString() != null)
							this.BoardingSequence = Integer.parseInt(j.toString());
					}
					else if (obj != null && obj instanceof Integer)
					{
						this.BoardingSequence = (Integer) obj;
					}					
				}
				
				else if (propertyInfo.name.equals("LiftStatus"))
				{
					// Text goes through OPSEnums.LiftStatus.fromString, the same enum whose
					// toString supplies the text that getProperty writes back.
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if (j.toString() != null)
							this.LiftStatus_2 = OPSEnums.LiftStatus.fromString(j.toString());
					}
					else if (obj != null && obj instanceof OPSEnums.LiftStatus)
					{
						this.LiftStatus_2 = (OPSEnums.LiftStatus) obj;
					}					
				}
				
				else if (propertyInfo.name.equals("DepartureDetail"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if (j.toString() != null)
							this.DepartureDetail = j.toString();
					}
					else if (obj != null && obj instanceof String)
					{
						this.DepartureDetail = (String) obj;
					}					
				}
				
				else if (propertyInfo.name.equals("ArrivalDetail"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if (j.toString() != null)
							this.ArrivalDetail = j.toString();
					}
					else if (obj != null && obj instanceof String)
					{
						this.ArrivalDetail = (String) obj;
					}					
				}
				
				else if (propertyInfo.name.equals("Bags"))
				{
					 // The list is rebuilt from this element's content with the same envelope,
					 // replacing the empty default whenever the element is present.
					 this.Bags= new OPSArrayOfBag(obj, envelope);
				}

				else if (propertyInfo.name.equals("SSRs"))
				{
					 this.SSRs= new OPSArrayOfManifestLegSSR(obj, envelope);
				}

				else if (propertyInfo.name.equals("BoardingZone"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if (j.toString() != null)
							this.BoardingZone = Integer.parseInt(j.toString());
					}
					else if (obj != null && obj instanceof Integer)
					{
						this.BoardingZone = (Integer) obj;
					}					
				}
				
				else if (propertyInfo.name.equals("PriorityCode"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if (j.toString() != null)
							this.PriorityCode = j.toString();
					}
					else if (obj != null && obj instanceof String)
					{
						this.PriorityCode = (String) obj;
					}					
				}
				
				else if (propertyInfo.name.equals("PriorityDate"))
				{
					// A SoapPrimitive is parsed as web-service date text, while an already-built
					// Date is kept as it is.
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if (j.toString() != null)
							this.PriorityDate = OPSHelper.ConvertFromWebService(j.toString());
					}
					else if (obj != null && obj instanceof Date)
					{
						this.PriorityDate = (Date) obj;
					}					
				}
				
				else if (propertyInfo.name.equals("CompartmentDesignator"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if (j.toString() != null)
							this.CompartmentDesignator = j.toString();
					}
					else if (obj != null && obj instanceof String)
					{
						this.CompartmentDesignator = (String) obj;
					}					
				}
				
				else if (propertyInfo.name.equals("SeatDesignator"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if (j.toString() != null)
							this.SeatDesignator = j.toString();
					}
					else if (obj != null && obj instanceof String)
					{
						this.SeatDesignator = (String) obj;
					}					
				}
				
				else if (propertyInfo.name.equals("PaxBPPR"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if (j.toString() != null)
							this.PaxBPPR = j.toString();
					}
					else if (obj != null && obj instanceof String)
					{
						this.PaxBPPR = (String) obj;
					}					
				}
				
				else if (propertyInfo.name.equals("InfBPPR"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if (j.toString() != null)
							this.InfBPPR = j.toString();
					}
					else if (obj != null && obj instanceof String)
					{
						this.InfBPPR = (String) obj;
					}					
				}
				
				else if (propertyInfo.name.equals("IAPPClearance"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if (j.toString() != null)
							this.IAPPClearance = j.toString();
					}
					else if (obj != null && obj instanceof String)
					{
						this.IAPPClearance = (String) obj;
					}					
				}
				
				else if (propertyInfo.name.equals("IAPPClearanceINF"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if (j.toString() != null)
							this.IAPPClearanceINF = j.toString();
					}
					else if (obj != null && obj instanceof String)
					{
						this.IAPPClearanceINF = (String) obj;
					}					
				}
				
				else if (propertyInfo.name.equals("PromptToVerifyID"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if (j.toString() != null)
							this.PromptToVerifyID = new Boolean(j.toString());
					}
					else if (obj != null && obj instanceof Boolean)
					{
						this.PromptToVerifyID = (Boolean) obj;
					}					
				}
				
			}
		}
		
	}
		
	
	
	
	
	
	

	/**
	 * Returns the value for each serialization index from 0 to 18, in the same order that
	 * getPropertyInfo names them. A null field yields SoapPrimitive.NullSkip, the ksoap2 marker
	 * for omitting the element, and an index outside the range returns null.
	 */
	public Object getProperty(int propertyIndex) {
		if(propertyIndex==0)
		{
			return this.ManifestOrigin != null ? this.ManifestOrigin : SoapPrimitive.NullSkip;
		}
		else if(propertyIndex==1)
		{
			return this.LegNumber != null ? this.LegNumber : SoapPrimitive.NullSkip;
		}
		else if(propertyIndex==2)
		{
			return this.InventoryLegKey != null ? this.InventoryLegKey : SoapPrimitive.NullSkip;
		}
		else if(propertyIndex==3)
		{
			return this.BoardingSequence != null ? this.BoardingSequence : SoapPrimitive.NullSkip;
		}
		else if(propertyIndex==4)
		{
			// The enum is sent as its string form, matching the STRING_CLASS type declared for
			// index 4.
			return this.LiftStatus_2 != null ? this.LiftStatus_2.toString() : SoapPrimitive.NullSkip;
		}
		else if(propertyIndex==5)
		{
			return this.DepartureDetail != null ? this.DepartureDetail : SoapPrimitive.NullSkip;
		}
		else if(propertyIndex==6)
		{
			return this.ArrivalDetail != null ? this.ArrivalDetail : SoapPrimitive.NullSkip;
		}
		else if(propertyIndex==7)
		{
			return this.Bags != null ? this.Bags : SoapPrimitive.NullSkip;
		}
		else if(propertyIndex==8)
		{
			return this.SSRs != null ? this.SSRs : SoapPrimitive.NullSkip;
		}
		else if(propertyIndex==9)
		{
			return this.BoardingZone != null ? this.BoardingZone : SoapPrimitive.NullSkip;
		}
		else if(propertyIndex==10)
		{
			return this.PriorityCode != null ? this.PriorityCode : SoapPrimitive.NullSkip;
		}
		else if(propertyIndex==11)
		{
			// The date is sent as formatted text, which is why getPropertyInfo declares index 11
			// as STRING_CLASS rather than a date type.
			return this.PriorityDate != null ? OPSHelper.getDateTimeFormat().format(this.PriorityDate) : SoapPrimitive.NullSkip;
		}
		else if(propertyIndex==12)
		{
			return this.CompartmentDesignator != null ? this.CompartmentDesignator : SoapPrimitive.NullSkip;
		}
		else if(propertyIndex==13)
		{
			return this.SeatDesignator != null ? this.SeatDesignator : SoapPrimitive.NullSkip;
		}
		else if(propertyIndex==14)
		{
			return this.PaxBPPR != null ? this.PaxBPPR : SoapPrimitive.NullSkip;
		}
		else if(propertyIndex==15)
		{
			return this.InfBPPR != null ? this.InfBPPR : SoapPrimitive.NullSkip;
		}
		else if(propertyIndex==16)
		{
			return this.IAPPClearance != null ? this.IAPPClearance : SoapPrimitive.NullSkip;
		}
		else if(propertyIndex==17)
		{
			return this.IAPPClearanceINF != null ? this.IAPPClearanceINF : SoapPrimitive.NullSkip;
		}
		else if(propertyIndex==18)
		{
			return this.PromptToVerifyID != null ? this.PromptToVerifyID : SoapPrimitive.NullSkip;
		}
		return null;
	}

	/**
	 * Must equal the number of indexes handled by getProperty and getPropertyInfo. Adding a field
	 * means raising this count and adding a matching branch at the same index in both methods.
	 */
	public int getPropertyCount() {
		return 19;
	}

	/**
	 * Fills in the type, element name and namespace for one index. The Hashtable argument is not
	 * read, and an index outside 0 to 18 leaves info unchanged because each branch is an
	 * independent if.
	 */
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		if(propertyIndex==0)
		{
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "ManifestOrigin";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==1)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "LegNumber";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==2)
		{
			info.type = OPSInventoryLegKey.class;
			info.name = "InventoryLegKey";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==3)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "BoardingSequence";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==4)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LiftStatus";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==5)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DepartureDetail";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==6)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ArrivalDetail";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==7)
		{
			// VECTOR_CLASS marks the bag list as a repeated collection, and getProperty returns
			// the list object itself for index 7.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "Bags";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==8)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "SSRs";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==9)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "BoardingZone";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==10)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PriorityCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==11)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PriorityDate";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==12)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CompartmentDesignator";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==13)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SeatDesignator";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==14)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PaxBPPR";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==15)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "InfBPPR";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==16)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "IAPPClearance";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==17)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "IAPPClearanceINF";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==18)
		{
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "PromptToVerifyID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
	}

	/**
	 * Writes by index are ignored, so values reach this object only through the parsing
	 * constructor or by assigning the public fields.
	 */
	public void setProperty(int arg0, Object arg1) {
	}

}
