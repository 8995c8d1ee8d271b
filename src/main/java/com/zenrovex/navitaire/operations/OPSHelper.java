package com.zenrovex.navitaire.operations;

import com.zenrovex.navitaire.booking.BKGHelper;

/**
 * Static helpers of the generated OPS classes: BKGHelper's, under this package's name.
 */
public class OPSHelper extends BKGHelper
{
}
