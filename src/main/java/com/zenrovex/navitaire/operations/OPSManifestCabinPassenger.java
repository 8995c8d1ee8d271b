/*
 * Holds one cabin's passenger counts from a SOAP element in fourteen fields, a cabin-of-service
 * string plus thirteen Integer counts and rank. The constructor copies matching child properties
 * into fields by name and converts primitive text to numbers. getPropertyCount, getProperty and
 * getPropertyInfo describe the same fields for ksoap2 by index 0 to 13, in declaration order, all
 * in the Operation data-contract namespace. Unlike OPSLegNest, it extends AttributeContainer
 * directly, so no base-class properties are counted or offset.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSManifestCabinPassenger extends AttributeContainer implements KvmSerializable, Serializable
{
	/**
	 * Index 0 and the only String field. The others are Integer, so a count absent from the
	 * message stays null rather than becoming 0.
	 */
	public String CabinOfService;
	/**
	 * Index 1, declared as INTEGER_CLASS like every field after it.
	 */
	public Integer CabinClassRank;
	/**
	 * Indexes 2 to 4 hold this group of counts: manifested, checked-in, no-show.
	 */
	public Integer CabinManifestedCount;
	public Integer CabinCheckedInCount;	
	public Integer CabinNoShowCount;

	
	/**
	 * Indexes 5 to 7 repeat the counts above in the same manifested, checked-in, no-show order.
	 */
	public Integer CabinThruManifestedCount;
	public Integer CabinThruCheckedInCount;
	public Integer CabinThruNoShowCount;

	/**
	 * Indexes 8 to 11 hold the four stand-by counts in declaration order.
	 */
	public Integer CabinStandByCount;
	public Integer CabinClearedStandByCount;
	public Integer CabinThruStandByCount;
	public Integer CabinClearedThruStandByCount;

	/**
	 * Indexes 12 and 13 are the last two properties. A new field appended after them needs index
	 * 14 in both switches and a count of 15.
	 */
	public Integer CabinTotalCheckedInCount;
	public Integer CabinTotalOnBoardCount;
	
	
	public OPSManifestCabinPassenger() {}
	
	/**
	 * Leaves every field null when myObject is null. A non-null value that is not an
	 * AttributeContainer makes the cast throw ClassCastException. An AttributeContainer that is
	 * not a SoapObject leaves all fields null.
	 */
	public OPSManifestCabinPassenger(Object myObject, OPSExtendedSoapSerializationEnvelope envelope)
	{
		if ( myObject != null )
		{
			AttributeContainer x = (AttributeContainer)myObject;
			if (x instanceof SoapObject)
			{
				SoapObject soapObject = (SoapObject)x;
				int size = soapObject.getPropertyCount();
				// Children are matched by name in one pass. Unknown names are skipped, order does
				// not matter, and a repeated name keeps the value read last.
				for (int i=0; i<size; i++) 
				{	
					PropertyInfo info=soapObject.getPropertyInfo(i);
					Object obj = info.getValue();
					if (info.name.equals("CabinOfService"))
					{
						// Only an exact SoapPrimitive class takes this branch, since
						// getClass().equals does not match subclasses. Any other type falls to the
						// instanceof test below.
						if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString()!=null)
								this.CabinOfService = j.toString();
						}
						else if (obj!=null && obj instanceof String)
						{
							this.CabinOfService = (String)obj;
						}
					}
					else if (info.name.equals("CabinClassRank"))
					{
						// Integer.parseInt turns "3" into 3, but text such as "3.0" or an empty
						// string throws NumberFormatException. The exception ends the constructor,
						// and fields read earlier in the loop keep their values.
						if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString()!=null)
								this.CabinClassRank = Integer.parseInt(j.toString());
						}
						else if (obj!=null && obj instanceof Integer)
						{
							this.CabinClassRank = (Integer)obj;
						}
					} 
					else if (info.name.equals("CabinManifestedCount"))
					{
						// The count branches below follow the same two-way pattern as
						// CabinClassRank. Only the element name and target field differ.
						if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString()!=null)
								this.CabinManifestedCount = Integer.parseInt(j.toString());
						}
						else if (obj!=null && obj instanceof Integer)
						{
							this.CabinManifestedCount = (Integer)obj;
						}
					}
					else if (info.name.equals("CabinCheckedInCount"))
					{
						if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString()!=null)
								this.CabinCheckedInCount = Integer.parseInt(j.toString());
						}
						else if (obj!=null && obj instanceof Integer)
						{
							this.CabinCheckedInCount = (Integer)obj;
						}
					}
					else if (info.name.equals("CabinNoShowCount"))
					{
						if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString()!=null)
								this.CabinNoShowCount = Integer.parseInt(j.toString());
						}
						else if (obj!=null && obj instanceof Integer)
						{
							this.CabinNoShowCount = (Integer)obj;
						}
					}
					else if (info.name.equals("CabinThruManifestedCount"))
					{
						if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString()!=null)
								this.CabinThruManifestedCount = Integer.parseInt(j.toString());
						}
						else if (obj!=null && obj instanceof Integer)
						{
							this.CabinThruManifestedCount = (Integer)obj;
						}
					}
					else if (info.name.equals("CabinThruCheckedInCount"))
					{
						if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString()!=null)
								this.CabinThruCheckedInCount = Integer.parseInt(j.toString());
						}
						else if (obj!=null && obj instanceof Integer)
						{
							this.CabinThruCheckedInCount = (Integer)obj;
						}
					}
					else if (info.name.equals("CabinThruNoShowCount"))
					{
						if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString()!=null)
								this.CabinThruNoShowCount = Integer.parseInt(j.toString());
						}
						else if (obj!=null && obj instanceof Integer)
						{
							this.CabinThruNoShowCount = (Integer)obj;
						}
					}
					else if (info.name.equals("CabinStandByCount"))
					{
						if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString()!=null)
								this.CabinStandByCount = Integer.parseInt(j.toString());
						}
						else if (obj!=null && obj instanceof Integer)
						{
							this.CabinStandByCount = (Integer)obj;
						}
					}
					else if (info.name.equals("CabinClearedStandByCount"))
					{
						if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString()!=null)
								this.CabinClearedStandByCount = Integer.parseInt(j.toString());
						}
						else if (obj!=null && obj instanceof Integer)
						{
							this.CabinClearedStandByCount = (Integer)obj;
						}
					}
					else if (info.name.equals("CabinThruStandByCount"))
					{
						if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString()!=null)
								this.CabinThruStandByCount = Integer.parseInt(j.toString());
						}
						else if (obj!=null && obj instanceof Integer)
						{
							this.CabinThruStandByCount = (Integer)obj;
						}
					}
					else if (info.name.equals("CabinClearedThruStandByCount"))
					{
						if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString()!=null)
								this.CabinClearedThruStandByCount = Integer.parseInt(j.toString());
						}
						else if (obj!=null && obj instanceof Integer)
						{
							this.CabinClearedThruStandByCount = (Integer)obj;
						}
					}
					else if (info.name.equals("CabinTotalCheckedInCount"))
					{
						if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString()!=null)
								this.CabinTotalCheckedInCount = Integer.parseInt(j.toString());
						}
						else if (obj!=null && obj instanceof Integer)
						{
							this.CabinTotalCheckedInCount = (Integer)obj;
						}
					}
					else if (info.name.equals("CabinTotalOnBoardCount"))
					{
						if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString()!=null)
								this.CabinTotalOnBoardCount = Integer.parseInt(j.toString());
						}
						else if (obj!=null && obj instanceof Integer)
						{
							this.CabinTotalOnBoardCount = (Integer)obj;
						}
					}
				}
			}
		}
	}
		  		  
	@Override
	public Object getProperty(int arg0) {
		// The index equals the field's declaration position. For example, 0 gives CabinOfService,
		// 4 gives CabinNoShowCount and 13 gives CabinTotalOnBoardCount.
		switch(arg0)
		{
		case 0:
			// A null field returns NullSkip instead of null.
			return this.CabinOfService != null?this.CabinOfService:SoapPrimitive.NullSkip;
		case 1:
			return this.CabinClassRank != null?this.CabinClassRank:SoapPrimitive.NullSkip;
		case 2:
			return this.CabinManifestedCount != null?this.CabinManifestedCount:SoapPrimitive.NullSkip;
		case 3:
			return this.CabinCheckedInCount != null?this.CabinCheckedInCount:SoapPrimitive.NullSkip;
		case 4:
			return this.CabinNoShowCount != null?this.CabinNoShowCount:SoapPrimitive.NullSkip;
		case 5:
			return this.CabinThruManifestedCount != null?this.CabinThruManifestedCount:SoapPrimitive.NullSkip;
		case 6:
			return this.CabinThruCheckedInCount != null?this.CabinThruCheckedInCount:SoapPrimitive.NullSkip;
		case 7:
			return this.CabinThruNoShowCount != null?this.CabinThruNoShowCount:SoapPrimitive.NullSkip;
		case 8:
			return this.CabinStandByCount != null?this.CabinStandByCount:SoapPrimitive.NullSkip;
		case 9:
			return this.CabinClearedStandByCount != null?this.CabinClearedStandByCount:SoapPrimitive.NullSkip;
		case 10:
			return this.CabinThruStandByCount != null?this.CabinThruStandByCount:SoapPrimitive.NullSkip;
		case 11:
			return this.CabinClearedThruStandByCount != null?this.CabinClearedThruStandByCount:SoapPrimitive.NullSkip;
		case 12:
			return this.CabinTotalCheckedInCount != null?this.CabinTotalCheckedInCount:SoapPrimitive.NullSkip;
		case 13:
			return this.CabinTotalOnBoardCount != null?this.CabinTotalOnBoardCount:SoapPrimitive.NullSkip;
		}
		// Reached for indexes outside 0 to 13, which getPropertyCount does not report.
		return null;
	}

	@Override
	public int getPropertyCount() {
		// Must equal the number of cases in getProperty and getPropertyInfo. A larger number would
		// produce indexes that return null.
		return 14;
	}

	@Override
	public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo arg2) {
		// Fills name, type and namespace for the same index mapping as getProperty. An index
		// outside 0 to 13 leaves arg2 as passed in, and arg1 is not read.
		switch(arg0)
		{
		case 0:
			// CabinOfService is the only STRING_CLASS entry here. Every other index is declared
			// INTEGER_CLASS to match its Integer field.
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "CabinOfService";
			// All fourteen entries use this Operation namespace.
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
			break;
		case 1:
			arg2.type = PropertyInfo.INTEGER_CLASS;
			arg2.name = "CabinClassRank";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
			break;
		case 2:
			arg2.type = PropertyInfo.INTEGER_CLASS;
			arg2.name = "CabinManifestedCount";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
			break;
		case 3:
			arg2.type = PropertyInfo.INTEGER_CLASS;
			arg2.name = "CabinCheckedInCount";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
			break;
		case 4:
			arg2.type = PropertyInfo.INTEGER_CLASS;
			arg2.name = "CabinNoShowCount";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
			break;
		case 5:
			arg2.type = PropertyInfo.INTEGER_CLASS;
			arg2.name = "CabinThruManifestedCount";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
			break;
		case 6:
			arg2.type = PropertyInfo.INTEGER_CLASS;
			arg2.name = "CabinThruCheckedInCount";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
			break;
		case 7:
			arg2.type = PropertyInfo.INTEGER_CLASS;
			arg2.name = "CabinThruNoShowCount";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
			break;
		case 8:
			arg2.type = PropertyInfo.INTEGER_CLASS;
			arg2.name = "CabinStandByCount";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
			break;
		case 9:
			arg2.type = PropertyInfo.INTEGER_CLASS;
			arg2.name = "CabinClearedStandByCount";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
			break;
		case 10:
			arg2.type = PropertyInfo.INTEGER_CLASS;
			arg2.name = "CabinThruStandByCount";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
			break;
		case 11:
			arg2.type = PropertyInfo.INTEGER_CLASS;
			arg2.name = "CabinClearedThruStandByCount";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
			break;
		case 12:
			arg2.type = PropertyInfo.INTEGER_CLASS;
			arg2.name = "CabinTotalCheckedInCount";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
			break;
		case 13:
			// Closes the mapping at index 13, in step with the constant 14 returned by
			// getPropertyCount.
			arg2.type = PropertyInfo.INTEGER_CLASS;
			arg2.name = "CabinTotalOnBoardCount";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
			break;
		}
		
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
		
	}

}
