// Stand-in for a Firebase Auth request type (a sign-in service, not rebuilt): what a sign-in task sends.
package model

interface AuthRequest
