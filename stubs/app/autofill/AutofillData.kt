// Stand-in for Compose UI's autofill request data (the platform AutofillValue handed to a semantics node), named
// app.autofill.AutofillData by the code.
package app.autofill

import android.view.autofill.AutofillValue

class AutofillData(val value: AutofillValue)
