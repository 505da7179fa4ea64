package tfe.mobilesoft.alphabet.russian.ui.reference_chart
