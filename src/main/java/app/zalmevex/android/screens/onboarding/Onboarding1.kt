/*
 * Shows a static onboarding page inflated from its layout resource.
 */
package app.zalmevex.android.screens.onboarding

import androidx.fragment.app.Fragment
import app.zalmevex.student.R

class Onboarding1 : Fragment(R.layout.fragment_onboarding_1)
