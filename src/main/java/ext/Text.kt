package ext

import android.widget.EditText

/** The field's text as a String. */
fun EditText.text(): String = text.toString()
