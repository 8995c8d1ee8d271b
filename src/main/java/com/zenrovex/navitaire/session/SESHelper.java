package com.zenrovex.navitaire.session;

import com.zenrovex.navitaire.booking.BKGHelper;

/**
 * Static helpers of the generated SES classes: BKGHelper's, under this package's name.
 */
public class SESHelper extends BKGHelper
{
}
