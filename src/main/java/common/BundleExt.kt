/*
 * Lets a nullable Bundle ask AppUtils whether an upgrade check should run.
 */
package common

import android.os.Bundle
import utils.AppUtils

fun Bundle?.shouldCheckUpgrade(): Boolean = AppUtils.isUpgradeEnabled(this)
