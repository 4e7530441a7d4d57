/*
 * Validates survey data using only behaviour inherited from BaseValidator, overriding nothing.
 */
package com.zalrero.retailexecution.remote.validator

import com.zalrero.retailexecution.model.survey.RealmSurveyData

class RealmSurveyDataValidator : BaseValidator<RealmSurveyData>()
