package app.printing

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintManager
import android.view.View
import com.melrovan.mepcobills.Fragments.ShowMepcoBills
import com.melrovan.mepcobills.R
import com.melrovan.mepcobills.databinding.ShowMepcoBillsBinding

class PrintClickListener(
    val fragment: ShowMepcoBills,
    val binding: ShowMepcoBillsBinding
) : View.OnClickListener {
    override fun onClick(view: View?) {
        //Get a print manager instance
        val printManager =
            fragment.context!!.getSystemService(Context.PRINT_SERVICE) as PrintManager

        //Create a print document adapter instance
        val printDocumentAdapter: PrintDocumentAdapter =
            binding.showBillWebView.createPrintDocumentAdapter()

        //Create a print job with name and adapter instance
        printManager.print(
            "${fragment.getString(R.string.app_name)} Print Test", printDocumentAdapter,
            PrintAttributes.Builder().build()
        )
    }
}
