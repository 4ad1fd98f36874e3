/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.zalrilix.freight_employeesettings;

class EmployeeSettingsScopeImpl$1 {
}
