// Stand-in for the api info a Firebase Auth call carries (a sign-in service, not rebuilt).
package api

class ApiInfo
