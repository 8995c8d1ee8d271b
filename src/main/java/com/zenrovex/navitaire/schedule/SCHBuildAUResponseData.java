/*
 * Holds nine integer counters read from a SOAP response and exposes them again through ksoap2's
 * KvmSerializable index protocol. The two-argument constructor walks the child properties of a
 * SoapObject and copies each counter it recognises by name. getPropertyCount, getProperty and
 * getPropertyInfo describe the same nine counters by fixed index for writing, so they must agree
 * index for index: index 0 is MatchedInventoryCount and index 8 is ClassUnsuccessfulCount in both.
 * A counter left null is reported as SoapPrimitive.NullSkip rather than as a value.
 */
package com.zenrovex.navitaire.schedule;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class SCHBuildAUResponseData extends AttributeContainer implements KvmSerializable {
	/**
	 * Every counter stays null until the constructor finds its element; only null, not zero, turns
	 * into NullSkip, so a zero read from the response is still written back.
	 */
	public Integer MatchedInventoryCount;
	public Integer SuccessfulUpdateCount;
	public Integer UnchangedCount;
	public Integer NotFoundCount;
	public Integer UnsuccessfulCount;
	public Integer ClassSuccessfulUpdateCount;
	public Integer ClassUnchangedCount;
	public Integer ClassNotFoundCount;
	public Integer ClassUnsuccessfulCount;

	/**
	 * Leaves all nine counters null, so getProperty yields NullSkip for every index from 0 to 8.
	 */
	public SCHBuildAUResponseData() {
	}

	/**
	 * Copies counters from a deserialized response; the (Object, envelope) signature is the
	 * constructor shape that the envelope's get and getSpecificType look up by reflection.
	 */
	public SCHBuildAUResponseData(Object paramObj, SCHExtendedSoapSerializationEnvelope envelope) {

		// A null input leaves every counter null instead of failing.
		if (paramObj == null)
			return;
		// Input that is not an AttributeContainer fails here with ClassCastException; an
		// AttributeContainer that is not a SoapObject passes the cast but sets nothing.
		AttributeContainer inObj = (AttributeContainer) paramObj;

		if (inObj instanceof SoapObject) {
			SoapObject soapObject = (SoapObject) inObj;
			int size = soapObject.getPropertyCount();
			// Children are visited in order and names not matched below are skipped; if the same
			// name appears twice, the later value overwrites the earlier one.
			for (int i0 = 0; i0 < size; i0++) {
				PropertyInfo info = soapObject.getPropertyInfo(i0);
				Object obj = info.getValue();

				if (info.name.equals("MatchedInventoryCount")) {
					// The exact class match means only a plain SoapPrimitive is parsed as text; an
					// Integer already converted by a marshal takes the branch below, and any other
					// value leaves the field unchanged.
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							// Parses the text as a decimal int, e.g. text "42" gives 42; text that
							// is not a whole number, such as "4.0", makes Integer.parseInt throw
							// NumberFormatException out of the constructor, so no object is built.
							MatchedInventoryCount = j.toString() != null ? Integer.parseInt(j.toString()) : null;
						}

					} else if (obj != null && obj instanceof Integer) {
						// An Integer value is taken as it is, without parsing.
						MatchedInventoryCount = (Integer) obj;
					}
				}
				else if (info.name.equals("SuccessfulUpdateCount")) {
					// Each remaining branch applies the same two-way rule, text parsed or Integer
					// taken directly, to its own element name.
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							SuccessfulUpdateCount = j.toString() != null ? Integer.parseInt(j.toString()) : null;
						}

					} else if (obj != null && obj instanceof Integer) {
						SuccessfulUpdateCount = (Integer) obj;
					}
				}
				else if (info.name.equals("UnchangedCount")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							UnchangedCount = j.toString() != null ? Integer.parseInt(j.toString()) : null;
						}

					} else if (obj != null && obj instanceof Integer) {
						UnchangedCount = (Integer) obj;
					}
				}

				
				else if (info.name.equals("NotFoundCount")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							NotFoundCount = j.toString() != null ? Integer.parseInt(j.toString()) : null;
						}

					} else if (obj != null && obj instanceof Integer) {
						NotFoundCount = (Integer) obj;
					}
				}

				
				else if (info.name.equals("UnsuccessfulCount")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							UnsuccessfulCount = j.toString() != null ? Integer.parseInt(j.toString()) : null;
						}

					} else if (obj != null && obj instanceof Integer) {
						UnsuccessfulCount = (Integer) obj;
					}
				}

				
				else if (info.name.equals("ClassSuccessfulUpdateCount")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							ClassSuccessfulUpdateCount = j.toString() != null ? Integer.parseInt(j.toString()) : null;
						}

					} else if (obj != null && obj instanceof Integer) {
						ClassSuccessfulUpdateCount = (Integer) obj;
					}
				}

				
				else if (info.name.equals("ClassUnchangedCount")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							ClassUnchangedCount = j.toString() != null ? Integer.parseInt(j.toString()) : null;
						}

					} else if (obj != null && obj instanceof Integer) {
						ClassUnchangedCount = (Integer) obj;
					}
				}

				
				else if (info.name.equals("ClassNotFoundCount")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							ClassNotFoundCount = j.toString() != null ? Integer.parseInt(j.toString()) : null;
						}

					} else if (obj != null && obj instanceof Integer) {
						ClassNotFoundCount = (Integer) obj;
					}
				}

				
				else if (info.name.equals("ClassUnsuccessfulCount")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							ClassUnsuccessfulCount = j.toString() != null ? Integer.parseInt(j.toString()) : null;
						}

					} else if (obj != null && obj instanceof Integer) {
						ClassUnsuccessfulCount = (Integer) obj;
					}
				}

				
			}

		}

	}

	/**
	 * Returns the counter at an index in the same order getPropertyInfo names them; a null counter
	 * becomes SoapPrimitive.NullSkip, the ksoap2 marker for a value the writer leaves out.
	 */
	@Override
	public Object getProperty(int propertyIndex) {

		if (propertyIndex == 0) {
			return MatchedInventoryCount != null ? MatchedInventoryCount : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 1) {
			return SuccessfulUpdateCount != null ? SuccessfulUpdateCount : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 2) {
			return UnchangedCount != null ? UnchangedCount : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 3) {
			return NotFoundCount != null ? NotFoundCount : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 4) {
			return UnsuccessfulCount != null ? UnsuccessfulCount : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 5) {
			return ClassSuccessfulUpdateCount != null ? ClassSuccessfulUpdateCount : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 6) {
			return ClassUnchangedCount != null ? ClassUnchangedCount : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 7) {
			return ClassNotFoundCount != null ? ClassNotFoundCount : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 8) {
			return ClassUnsuccessfulCount != null ? ClassUnsuccessfulCount : SoapPrimitive.NullSkip;
		}

		// Indexes outside 0 to 8 return plain null, not NullSkip.
		return null;
	}

	/**
	 * Must equal the number of indexes handled by getProperty and getPropertyInfo; raising it
	 * without adding both cases makes getProperty return null for the new index.
	 */
	@Override
	public int getPropertyCount() {
		return 9;
	}

	/**
	 * Fills the caller's PropertyInfo with the element name, Integer type and Schedule
	 * data-contract namespace for an index; the Hashtable is not read, and an index outside 0 to 8
	 * leaves info untouched.
	 */
	@SuppressWarnings({ "rawtypes" })
	@Override
	public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {
		if (propertyIndex == 0) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "MatchedInventoryCount";
			info.namespace = (String) "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
		}
		if (propertyIndex == 1) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "SuccessfulUpdateCount";
			info.namespace = (String) "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
		}
		
		if (propertyIndex == 2) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "UnchangedCount";
			info.namespace = (String) "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
		}
		
		if (propertyIndex == 3) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "NotFoundCount";
			info.namespace = (String) "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
		}
		
		if (propertyIndex == 4) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "UnsuccessfulCount";
			info.namespace = (String) "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
		}
		
		if (propertyIndex == 5) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "ClassSuccessfulUpdateCount";
			info.namespace = (String) "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
		}
		
		if (propertyIndex == 6) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "ClassUnchangedCount";
			info.namespace = (String) "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
		}
		
		if (propertyIndex == 7) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "ClassNotFoundCount";
			info.namespace = (String) "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
		}
	
		// Index 8 is the last case, so the counters are described in the same order the
		// constructor's branches list them.
		if (propertyIndex == 8) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "ClassUnsuccessfulCount";
			info.namespace = (String) "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
		}
		
	
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
	}

}
