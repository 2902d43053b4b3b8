/*
 * Supplies SecurityCheckViewModel, with a new SecurityCheckRepository, to a ViewModelProvider.
 */
package app.securitycheck.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.SecurityCheckRepository
import app.util.ByteStringDecoder

class SecurityCheckViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts requests for a supertype of SecurityCheckViewModel.
        if (modelClass.isAssignableFrom(SecurityCheckViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SecurityCheckViewModel(SecurityCheckRepository()) as T
        }
        // Any class that is not accepted above ends here.
        throw IllegalArgumentException(ByteStringDecoder.decodeString("TnnVapXlWZPdoKuPETbblRFrSIVlLzu2lyqDSa6Ky0DCqiSmqtLawdRyzPqUYFPtghZHn3MLztj7v+HE+wg0qiov4D4="))
    }
}
