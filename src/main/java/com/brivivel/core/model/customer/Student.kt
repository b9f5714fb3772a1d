package com.brivivel.core.model.customer

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Data Transfer Object class for student information.
 *
 * @param studentId String studentId in a form of a String
 * @param studentFirstName String first name of student
 * @param studentLastName String last name of student
 * @param lengthOfCourse String length of student's course
 * @param yearOfStudy String year of student's study
 * @param university String name of student's university
 *
 */
@Serializable
data class Student(
    val studentId: String? = null,
    val studentFirstName: String? = null,
    val studentLastName: String? = null,
    val lengthOfCourse: String? = null,
    val yearOfStudy: String? = null,
    val university: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields are written in declaration order. createFromParcel passes the reads to the
     * constructor by position, so adding, removing or reordering a field here must be mirrored
     * there, or values land in the wrong properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(studentId)
        writeString(studentFirstName)
        writeString(studentLastName)
        writeString(lengthOfCourse)
        writeString(yearOfStudy)
        writeString(university)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Student> = object : Parcelable.Creator<Student> {
            // Null fields survive the round trip because writeString accepts null and readString
            // returns it.
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                Student(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString()
                )
            }

            override fun newArray(size: Int): Array<Student?> {
                return arrayOfNulls(size)
            }
        }
    }
}
